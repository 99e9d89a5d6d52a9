package fi.lordazo.databinding;

import androidx.viewbinding.ViewBinding;

public final class ItemMapApartmentCardBinding implements ViewBinding {
}
