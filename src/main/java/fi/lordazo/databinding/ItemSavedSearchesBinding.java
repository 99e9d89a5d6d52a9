package fi.lordazo.databinding;

import androidx.viewbinding.ViewBinding;

public final class ItemSavedSearchesBinding implements ViewBinding {
}
