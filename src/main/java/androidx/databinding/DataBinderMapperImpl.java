/*
 * Picks the binding class for an inflated layout from the tag on its root view, which names the
 * layout with a "_0" suffix, and constructs that binding over the root. Each constructor looks up
 * its views by id under that root, so the returned binding is ready to use. Tags must match
 * exactly, so an untagged view, or a tag of any layout not listed, ends in the exception at the
 * bottom rather than a null result.
 */
package androidx.databinding;

import android.view.View;

/**
 * Maps a layout's root view, by its "layout/<name>_0" tag, to the layout's binding, as data
 * binding generates it.
 */
public class DataBinderMapperImpl {

    /**
     * The root must be the top view of an inflated, tagged layout; nothing is cached, so each call
     * builds a new binding object.
     */
    public static ViewDataBinding getDataBinder(View root) {
        // String.valueOf turns a missing tag into the text "null", which matches no case, so such
        // a view falls to the default branch without a separate null check.
        switch (String.valueOf(root.getTag())) {
            case "layout/item_tab_0":
                // Unlike the other cases, this binding takes an extra leading argument, passed
                // here as null.
                return new flc.ast.databinding.ItemTabBindingImpl(null, root);
            case "layout/activity_home_0":
                return new flc.ast.databinding.ActivityHomeBinding(root);
            case "layout/fragment_idiom_0":
                return new flc.ast.databinding.FragmentIdiomBinding(root);
            case "layout/activity_guess4_idiom_0":
                return new flc.ast.databinding.ActivityGuess4IdiomBinding(root);
            case "layout/activity_guess_riddles_0":
                return new flc.ast.databinding.ActivityGuessRiddlesBinding(root);
            case "layout/activity_idiom_pj_0":
                return new flc.ast.databinding.ActivityIdiomPjBinding(root);
            case "layout/dialog_idiom_game_ret_0":
                return new flc.ast.databinding.DialogIdiomGameRetBinding(root);
            case "layout/fragment_joke_0":
                return new flc.ast.databinding.FragmentJokeBinding(root);
            case "layout/fragment_riddle_0":
                return new flc.ast.databinding.FragmentRiddleBinding(root);
            case "layout/item_idiom_guess_0":
                return new flc.ast.databinding.ItemIdiomGuessBinding(root);
            case "layout/item_rv_singer_char_style_0":
                return new flc.ast.databinding.ItemRvSingerCharStyleBinding(root);
            case "layout/item_rv_singer_char_sel_style_0":
                return new flc.ast.databinding.ItemRvSingerCharSelStyleBinding(root);
            case "layout/activity_idiom_base_sub_0":
                return new com.valtaza.idiom.lib.databinding.ActivityIdiomBaseSubBinding(root);
            case "layout/fragment_idiom_base_sub_page_0":
                return new com.valtaza.idiom.lib.databinding.FragmentIdiomBaseSubPageBinding(root);
            case "layout/fragment_idiom_sel_pass_0":
                return new com.valtaza.idiom.lib.databinding.FragmentIdiomSelPassBinding(root);
            case "layout/layout_idiom_guess_top_0":
                return new com.valtaza.idiom.lib.databinding.LayoutIdiomGuessTopBinding(root);
            case "layout/layout_idiom_guess_bottom_0":
                return new com.valtaza.idiom.lib.databinding.LayoutIdiomGuessBottomBinding(root);
            case "layout/layout_idiom_py_top_0":
                return new com.valtaza.idiom.lib.databinding.LayoutIdiomPyTopBinding(root);
            case "layout/layout_idiom_py_bottom_0":
                return new com.valtaza.idiom.lib.databinding.LayoutIdiomPyBottomBinding(root);
            case "layout/layout_idiom_pj_top_0":
                return new com.valtaza.idiom.lib.databinding.LayoutIdiomPjTopBinding(root);
            case "layout/layout_idiom_pj_bottom_0":
                return new com.valtaza.idiom.lib.databinding.LayoutIdiomPjBottomBinding(root);
            case "layout/item_idiom_py_char_0":
                return new com.valtaza.idiom.lib.databinding.ItemIdiomPyCharBinding(root);
            default:
                // Throwing here means a layout absent from this table fails at once with its tag
                // in the message, instead of yielding a null binding that would fail later.
                throw new IllegalArgumentException("No binding for the layout tagged " + root.getTag());
        }
    }
}
