package fi.lordazo.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no view references and has no inflate or bind factory.
 */
public final class RowApartmentlocationSectionheaderBinding implements ViewBinding {
}
