package fi.lordazo.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import fi.lordazo.base.ui.save.search.prompt.SaveSearchPromptView;

public final class ItemSearchResultSaveSearchPromptBinding implements ViewBinding {
    public final MaterialCardView cardView;
    public final SaveSearchPromptView promptView;
    public final FrameLayout rootLayout;

    /**
     * Argument order is root, prompt view, then card; all three are stored as given with no null
     * checks.
     */
    public ItemSearchResultSaveSearchPromptBinding(FrameLayout frameLayout, SaveSearchPromptView saveSearchPromptView, MaterialCardView materialCardView) {
        this.rootLayout = frameLayout;
        this.promptView = saveSearchPromptView;
        this.cardView = materialCardView;
    }
}
