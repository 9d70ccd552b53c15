/*
 * Maps the layout R.layout.item_card into 30 typed child references plus its LinearLayout root, so
 * code filling the card reaches each view directly. Most child ids come in pairs, a plain one and
 * one ending in V, stored as two separate fields of the same type; the exception is tvCardFront, a
 * TextView, paired with tvCardFrontV, a ClickableTextView. inflate creates the layout and hands
 * its root to bind, which resolves all 30 ids in a fixed order and either returns a full binding
 * or throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ClickableTextView;

/**
 * All 31 fields are public and final with no other state, so a new binding is needed whenever a
 * new view tree is inflated.
 */
public final class ItemCardBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout. It is distinct from clCardRoot, which bind
     * finds among rootView's descendants and so can never be rootView itself.
     */
    public final LinearLayout root;

    /**
     * clCardHorizontal and clCardVertical are both required by bind, so the layout must contain
     * both at once, whatever visibility it gives them.
     */
    public final ConstraintLayout clCardHorizontal;

    public final ConstraintLayout clCardInfo;

    public final ConstraintLayout clCardInfoV;

    public final LinearLayout clCardRoot;

    public final ConstraintLayout clCardVertical;

    public final ImageView ivCardHeaderDown;

    public final ImageView ivCardHeaderUp;

    public final ImageView ivCardMove;

    public final ImageView ivCardMoveV;

    public final ImageView ivCardSpeech;

    public final ImageView ivCardSpeechV;

    public final ImageView ivCardStar;

    public final ImageView ivCardStarV;

    /**
     * Declared and looked up as ConstraintLayout despite the ll prefix; the generic lookup casts
     * to this declared type, so a layout that uses another class here makes bind throw
     * ClassCastException.
     */
    public final ConstraintLayout llCardHeader;

    public final TextView tvCardAccentLevel;

    public final TextView tvCardAccentLevelV;

    public final TextView tvCardBehind;

    public final TextView tvCardBehindLevel;

    public final TextView tvCardBehindLevelV;

    public final TextView tvCardBehindV;

    public final TextView tvCardFront;

    public final TextView tvCardFrontLevel;

    public final TextView tvCardFrontLevelV;

    /**
     * The only field of type ClickableTextView; its partner tvCardFront is a plain TextView, so
     * code that treats the pair alike can use only TextView members.
     */
    public final ClickableTextView tvCardFrontV;

    public final TextView tvCardHeaderCount;

    public final TextView tvCardHeaderTitle;

    public final TextView tvCardSpellLevel;

    public final TextView tvCardSpellLevelV;

    public final TextView tvCardType;

    public final TextView tvCardTypeV;

    /**
     * Takes the 31 views in the order bind resolves them and stores them unchecked. Argument order
     * must match the call at the end of bind: many neighbouring parameters share a type, so a swap
     * would still compile.
     */
    public ItemCardBinding(LinearLayout root, ConstraintLayout clCardHorizontal,
                            ConstraintLayout clCardInfo, ConstraintLayout clCardInfoV,
                            LinearLayout clCardRoot, ConstraintLayout clCardVertical,
                            ImageView ivCardHeaderDown, ImageView ivCardHeaderUp,
                            ImageView ivCardMove, ImageView ivCardMoveV,
                            ImageView ivCardSpeech, ImageView ivCardSpeechV, ImageView ivCardStar,
                            ImageView ivCardStarV, ConstraintLayout llCardHeader,
                            TextView tvCardAccentLevel, TextView tvCardAccentLevelV,
                            TextView tvCardBehind, TextView tvCardBehindLevel,
                            TextView tvCardBehindLevelV, TextView tvCardBehindV,
                            TextView tvCardFront, TextView tvCardFrontLevel,
                            TextView tvCardFrontLevelV, ClickableTextView tvCardFrontV,
                            TextView tvCardHeaderCount, TextView tvCardHeaderTitle,
                            TextView tvCardSpellLevel, TextView tvCardSpellLevelV,
                            TextView tvCardType, TextView tvCardTypeV) {
        this.root = root;
        this.clCardHorizontal = clCardHorizontal;
        this.clCardInfo = clCardInfo;
        this.clCardInfoV = clCardInfoV;
        this.clCardRoot = clCardRoot;
        this.clCardVertical = clCardVertical;
        this.ivCardHeaderDown = ivCardHeaderDown;
        this.ivCardHeaderUp = ivCardHeaderUp;
        this.ivCardMove = ivCardMove;
        this.ivCardMoveV = ivCardMoveV;
        this.ivCardSpeech = ivCardSpeech;
        this.ivCardSpeechV = ivCardSpeechV;
        this.ivCardStar = ivCardStar;
        this.ivCardStarV = ivCardStarV;
        this.llCardHeader = llCardHeader;
        this.tvCardAccentLevel = tvCardAccentLevel;
        this.tvCardAccentLevelV = tvCardAccentLevelV;
        this.tvCardBehind = tvCardBehind;
        this.tvCardBehindLevel = tvCardBehindLevel;
        this.tvCardBehindLevelV = tvCardBehindLevelV;
        this.tvCardBehindV = tvCardBehindV;
        this.tvCardFront = tvCardFront;
        this.tvCardFrontLevel = tvCardFrontLevel;
        this.tvCardFrontLevelV = tvCardFrontLevelV;
        this.tvCardFrontV = tvCardFrontV;
        this.tvCardHeaderCount = tvCardHeaderCount;
        this.tvCardHeaderTitle = tvCardHeaderTitle;
        this.tvCardSpellLevel = tvCardSpellLevel;
        this.tvCardSpellLevelV = tvCardSpellLevelV;
        this.tvCardType = tvCardType;
        this.tvCardTypeV = tvCardTypeV;
    }

    /**
     * Narrows ViewBinding.getRoot to LinearLayout so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachToRoot false so the result is the card root even when parent is given. A
     * non-null parent still supplies its layout params, and attachToParent true then adds the root
     * with addView, which needs parent to be non-null.
     */
    public static ItemCardBinding inflate(LayoutInflater inflater,
                                          ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each of the 30 steps writes the id before its lookup, so whichever lookup fails leaves its
     * own id in id. For example, if the layout lacks tvCardFrontV, the 23 lookups before it
     * succeed, id becomes R.id.tvCardFrontV, that lookup returns null, and the error reports
     * tvCardFrontV; the views already found are dropped.
     */
    public static ItemCardBinding bind(View rootView) {
        int id;
        // Labelled block acting as a forward jump: break skips the return at its end and lands on
        // the error path below.
        missingId: {
            id = R.id.clCardHorizontal;
            ConstraintLayout clCardHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (clCardHorizontal == null) {
                break missingId;
            }

            id = R.id.clCardInfo;
            ConstraintLayout clCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (clCardInfo == null) {
                break missingId;
            }

            id = R.id.clCardInfoV;
            ConstraintLayout clCardInfoV = ViewBindings.findChildViewById(rootView, id);
            if (clCardInfoV == null) {
                break missingId;
            }

            id = R.id.clCardRoot;
            LinearLayout clCardRoot = ViewBindings.findChildViewById(rootView, id);
            if (clCardRoot == null) {
                break missingId;
            }

            id = R.id.clCardVertical;
            ConstraintLayout clCardVertical = ViewBindings.findChildViewById(rootView, id);
            if (clCardVertical == null) {
                break missingId;
            }

            id = R.id.ivCardHeaderDown;
            ImageView ivCardHeaderDown = ViewBindings.findChildViewById(rootView, id);
            if (ivCardHeaderDown == null) {
                break missingId;
            }

            id = R.id.ivCardHeaderUp;
            ImageView ivCardHeaderUp = ViewBindings.findChildViewById(rootView, id);
            if (ivCardHeaderUp == null) {
                break missingId;
            }

            id = R.id.ivCardMove;
            ImageView ivCardMove = ViewBindings.findChildViewById(rootView, id);
            if (ivCardMove == null) {
                break missingId;
            }

            id = R.id.ivCardMoveV;
            ImageView ivCardMoveV = ViewBindings.findChildViewById(rootView, id);
            if (ivCardMoveV == null) {
                break missingId;
            }

            id = R.id.ivCardSpeech;
            ImageView ivCardSpeech = ViewBindings.findChildViewById(rootView, id);
            if (ivCardSpeech == null) {
                break missingId;
            }

            id = R.id.ivCardSpeechV;
            ImageView ivCardSpeechV = ViewBindings.findChildViewById(rootView, id);
            if (ivCardSpeechV == null) {
                break missingId;
            }

            id = R.id.ivCardStar;
            ImageView ivCardStar = ViewBindings.findChildViewById(rootView, id);
            if (ivCardStar == null) {
                break missingId;
            }

            id = R.id.ivCardStarV;
            ImageView ivCardStarV = ViewBindings.findChildViewById(rootView, id);
            if (ivCardStarV == null) {
                break missingId;
            }

            id = R.id.llCardHeader;
            ConstraintLayout llCardHeader = ViewBindings.findChildViewById(rootView, id);
            if (llCardHeader == null) {
                break missingId;
            }

            id = R.id.tvCardAccentLevel;
            TextView tvCardAccentLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvCardAccentLevel == null) {
                break missingId;
            }

            id = R.id.tvCardAccentLevelV;
            TextView tvCardAccentLevelV = ViewBindings.findChildViewById(rootView, id);
            if (tvCardAccentLevelV == null) {
                break missingId;
            }

            id = R.id.tvCardBehind;
            TextView tvCardBehind = ViewBindings.findChildViewById(rootView, id);
            if (tvCardBehind == null) {
                break missingId;
            }

            id = R.id.tvCardBehindLevel;
            TextView tvCardBehindLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvCardBehindLevel == null) {
                break missingId;
            }

            id = R.id.tvCardBehindLevelV;
            TextView tvCardBehindLevelV = ViewBindings.findChildViewById(rootView, id);
            if (tvCardBehindLevelV == null) {
                break missingId;
            }

            id = R.id.tvCardBehindV;
            TextView tvCardBehindV = ViewBindings.findChildViewById(rootView, id);
            if (tvCardBehindV == null) {
                break missingId;
            }

            id = R.id.tvCardFront;
            TextView tvCardFront = ViewBindings.findChildViewById(rootView, id);
            if (tvCardFront == null) {
                break missingId;
            }

            id = R.id.tvCardFrontLevel;
            TextView tvCardFrontLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvCardFrontLevel == null) {
                break missingId;
            }

            id = R.id.tvCardFrontLevelV;
            TextView tvCardFrontLevelV = ViewBindings.findChildViewById(rootView, id);
            if (tvCardFrontLevelV == null) {
                break missingId;
            }

            id = R.id.tvCardFrontV;
            // The assignment casts the found view to ClickableTextView; a view with this id of
            // another class throws ClassCastException here instead of breaking to the error path.
            ClickableTextView tvCardFrontV = ViewBindings.findChildViewById(rootView, id);
            if (tvCardFrontV == null) {
                break missingId;
            }

            id = R.id.tvCardHeaderCount;
            TextView tvCardHeaderCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCardHeaderCount == null) {
                break missingId;
            }

            id = R.id.tvCardHeaderTitle;
            TextView tvCardHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCardHeaderTitle == null) {
                break missingId;
            }

            id = R.id.tvCardSpellLevel;
            TextView tvCardSpellLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvCardSpellLevel == null) {
                break missingId;
            }

            id = R.id.tvCardSpellLevelV;
            TextView tvCardSpellLevelV = ViewBindings.findChildViewById(rootView, id);
            if (tvCardSpellLevelV == null) {
                break missingId;
            }

            id = R.id.tvCardType;
            TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
            if (tvCardType == null) {
                break missingId;
            }

            id = R.id.tvCardTypeV;
            TextView tvCardTypeV = ViewBindings.findChildViewById(rootView, id);
            if (tvCardTypeV == null) {
                break missingId;
            }

            // Reached only when all 30 lookups are non-null; the cast requires rootView itself to
            // be a LinearLayout.
            return new ItemCardBinding((LinearLayout) rootView, clCardHorizontal, clCardInfo,
                    clCardInfoV, clCardRoot, clCardVertical, ivCardHeaderDown, ivCardHeaderUp,
                    ivCardMove, ivCardMoveV, ivCardSpeech, ivCardSpeechV, ivCardStar, ivCardStarV,
                    llCardHeader, tvCardAccentLevel, tvCardAccentLevelV, tvCardBehind,
                    tvCardBehindLevel, tvCardBehindLevelV, tvCardBehindV, tvCardFront,
                    tvCardFrontLevel, tvCardFrontLevelV, tvCardFrontV, tvCardHeaderCount,
                    tvCardHeaderTitle, tvCardSpellLevel, tvCardSpellLevelV, tvCardType,
                    tvCardTypeV);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry for the
        // message; this local missingId string and the block label share a name but live in
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
