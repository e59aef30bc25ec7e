/*
 * Binds the review screen's layout to typed view references. inflate turns the activity_review
 * layout into views, and bind looks up each of 29 required child views by id, stopping at the
 * first one that is missing. Only bind creates the object, through the private constructor, so
 * every public field of a returned binding is non-null and belongs to the same root, which getRoot
 * returns. If the layout lacks any of those ids, bind throws instead of returning a partial
 * binding.
 */
package com.jalnovan.nncard_review_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalnovan.base_lib.view.ExpandLayout;
import com.jalnovan.base_lib.view.WebScrollView;
import com.jalnovan.nncard_review_module.R;

public final class ActivityReviewBinding implements ViewBinding {
    /**
     * The public fields are final and set once, in the constructor. The view types declared here
     * must match the element types in activity_review, because bind casts each lookup result to
     * them and a mismatch raises ClassCastException.
     */
    public final LinearLayout ankiLayout;
    public final WebView ankiWebview;
    public final RelativeLayout answerLayout;
    public final LinearLayout bottomBuyInv;
    public final TextView btnAnswer;
    public final AppCompatButton btnBuyOrg;
    public final LinearLayout btnHide;
    public final TextView btnHideText;
    public final AppCompatButton btnInv;
    public final AppCompatButton btnNextCard;
    public final AppCompatButton btnPickUp;
    public final AppCompatButton btnSkilled;
    public final AppCompatButton btnStrange;
    public final AppCompatButton btnVague;
    public final ImageView bulr;
    public final TextView buyInfo;
    public final LinearLayout cardBuy;
    public final ImageButton cardReload;
    public final MaterialCardView cardView;
    public final Chronometer chronometer;
    public final ImageView isInv;
    public final ExpandLayout layoutQuestion;
    public final LinearLayout loadingView;
    public final WebScrollView nncardLayout;
    public final LinearLayout reviewGroup;
    public final LinearLayout reviewGroup2;
    public final RecyclerView tagRecycler;
    public final RecyclerView tagRecyclerAnki;
    public final Toolbar toolBar;
    /**
     * Kept private, unlike the view fields; callers reach it only through getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Takes the root plus one argument per field, in field order. Only bind calls it, and only
     * after every view has passed its null check, so no field can be null.
     */
    private ActivityReviewBinding(ConstraintLayout rootView, LinearLayout ankiLayout, WebView ankiWebview, RelativeLayout answerLayout, LinearLayout bottomBuyInv, TextView btnAnswer, AppCompatButton btnBuyOrg, LinearLayout btnHide, TextView btnHideText, AppCompatButton btnInv, AppCompatButton btnNextCard, AppCompatButton btnPickUp, AppCompatButton btnSkilled, AppCompatButton btnStrange, AppCompatButton btnVague, ImageView bulr, TextView buyInfo, LinearLayout cardBuy, ImageButton cardReload, MaterialCardView cardView, Chronometer chronometer, ImageView isInv, ExpandLayout layoutQuestion, LinearLayout loadingView, WebScrollView nncardLayout, LinearLayout reviewGroup, LinearLayout reviewGroup2, RecyclerView tagRecycler, RecyclerView tagRecyclerAnki, Toolbar toolBar) {
        this.rootView = rootView;
        this.ankiLayout = ankiLayout;
        this.ankiWebview = ankiWebview;
        this.answerLayout = answerLayout;
        this.bottomBuyInv = bottomBuyInv;
        this.btnAnswer = btnAnswer;
        this.btnBuyOrg = btnBuyOrg;
        this.btnHide = btnHide;
        this.btnHideText = btnHideText;
        this.btnInv = btnInv;
        this.btnNextCard = btnNextCard;
        this.btnPickUp = btnPickUp;
        this.btnSkilled = btnSkilled;
        this.btnStrange = btnStrange;
        this.btnVague = btnVague;
        this.bulr = bulr;
        this.buyInfo = buyInfo;
        this.cardBuy = cardBuy;
        this.cardReload = cardReload;
        this.cardView = cardView;
        this.chronometer = chronometer;
        this.isInv = isInv;
        this.layoutQuestion = layoutQuestion;
        this.loadingView = loadingView;
        this.nncardLayout = nncardLayout;
        this.reviewGroup = reviewGroup;
        this.reviewGroup2 = reviewGroup2;
        this.tagRecycler = tagRecycler;
        this.tagRecyclerAnki = tagRecyclerAnki;
        this.toolBar = toolBar;
    }

    /**
     * Returns the top-level view of the bound layout. It is typed ConstraintLayout because bind
     * casts the root to that type before constructing the binding.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching. With a null parent, the inflater has no container
     * from which to build the root's layout parameters.
     */
    public static ActivityReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and attaching is done by hand afterwards. This way
        // the inflater returns the layout's own root rather than the parent, and bind needs that
        // root to find the children. A non-null parent still lets the inflater build layout
        // parameters suited to it.
        View root = inflater.inflate(R.layout.activity_review, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing view throws only once the root has already
        // been added to the parent.
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous one's success, so the checks run in the fixed
     * order below and the first null stops the chain. Control then drops out of all the ifs to the
     * error at the end. Because id is set before every lookup, at that point it names the view
     * that was missing.
     */
    public static ActivityReviewBinding bind(View rootView) {
        // Example: anki_layout and anki_webview are found but answer_layout is not. When the chain
        // breaks, id holds R.id.answer_layout, and the exception message names that view.
        int id = R.id.anki_layout;
        // findChildViewById searches below rootView and returns null when no view there has the
        // id. The cast to LinearLayout assumes that the view it finds is of that type.
        LinearLayout ankiLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (ankiLayout != null) {
            id = R.id.anki_webview;
            WebView ankiWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (ankiWebview != null) {
                id = R.id.answer_layout;
                RelativeLayout answerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (answerLayout != null) {
                    id = R.id.bottom_buy_inv;
                    LinearLayout bottomBuyInv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (bottomBuyInv != null) {
                        id = R.id.btn_answer;
                        TextView btnAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (btnAnswer != null) {
                            id = R.id.btn_buy_org;
                            AppCompatButton btnBuyOrg = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                            if (btnBuyOrg != null) {
                                id = R.id.btn_hide;
                                LinearLayout btnHide = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (btnHide != null) {
                                    id = R.id.btn_hide_text;
                                    TextView btnHideText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (btnHideText != null) {
                                        id = R.id.btn_inv;
                                        AppCompatButton btnInv = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                                        if (btnInv != null) {
                                            id = R.id.btn_next_card;
                                            AppCompatButton btnNextCard = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                                            if (btnNextCard != null) {
                                                id = R.id.btn_pick_up;
                                                AppCompatButton btnPickUp = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                                                if (btnPickUp != null) {
                                                    id = R.id.btn_skilled;
                                                    AppCompatButton btnSkilled = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                                                    if (btnSkilled != null) {
                                                        id = R.id.btn_strange;
                                                        AppCompatButton btnStrange = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                                                        if (btnStrange != null) {
                                                            id = R.id.btn_vague;
                                                            AppCompatButton btnVague = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                                                            if (btnVague != null) {
                                                                id = R.id.bulr;
                                                                ImageView bulr = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (bulr != null) {
                                                                    id = R.id.buy_info;
                                                                    TextView buyInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (buyInfo != null) {
                                                                        id = R.id.card_buy;
                                                                        LinearLayout cardBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (cardBuy != null) {
                                                                            id = R.id.card_reload;
                                                                            ImageButton cardReload = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                                                            if (cardReload != null) {
                                                                                id = R.id.card_view;
                                                                                MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (cardView != null) {
                                                                                    id = R.id.chronometer;
                                                                                    Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (chronometer != null) {
                                                                                        // The lookups follow the alphabetical order of the
                                                                                        // id names, which is why isInv sits between
                                                                                        // chronometer and layout_question. The order matters
                                                                                        // only for which id is reported when several are
                                                                                        // missing.
                                                                                        id = R.id.isInv;
                                                                                        ImageView isInv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (isInv != null) {
                                                                                            id = R.id.layout_question;
                                                                                            ExpandLayout layoutQuestion = (ExpandLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (layoutQuestion != null) {
                                                                                                id = R.id.loading_view;
                                                                                                LinearLayout loadingView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (loadingView != null) {
                                                                                                    id = R.id.nncard_layout;
                                                                                                    WebScrollView nncardLayout = (WebScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (nncardLayout != null) {
                                                                                                        id = R.id.reviewGroup;
                                                                                                        LinearLayout reviewGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (reviewGroup != null) {
                                                                                                            id = R.id.reviewGroup2;
                                                                                                            LinearLayout reviewGroup2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (reviewGroup2 != null) {
                                                                                                                id = R.id.tag_recycler;
                                                                                                                RecyclerView tagRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tagRecycler != null) {
                                                                                                                    id = R.id.tag_recycler_anki;
                                                                                                                    RecyclerView tagRecyclerAnki = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tagRecyclerAnki != null) {
                                                                                                                        // This is the last required view. Only when tool_bar
                                                                                                                        // is also present does the chain reach the
                                                                                                                        // constructor.
                                                                                                                        id = R.id.tool_bar;
                                                                                                                        Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (toolBar != null) {
                                                                                                                            // rootView is cast to ConstraintLayout only here,
                                                                                                                            // after all 29 children have been found. A root of
                                                                                                                            // another type therefore fails with
                                                                                                                            // ClassCastException, not with the missing-view
                                                                                                                            // error.
                                                                                                                            return new ActivityReviewBinding((ConstraintLayout) rootView, ankiLayout, ankiWebview, answerLayout, bottomBuyInv, btnAnswer, btnBuyOrg, btnHide, btnHideText, btnInv, btnNextCard, btnPickUp, btnSkilled, btnStrange, btnVague, bulr, buyInfo, cardBuy, cardReload, cardView, chronometer, isInv, layoutQuestion, loadingView, nncardLayout, reviewGroup, reviewGroup2, tagRecycler, tagRecyclerAnki, toolBar);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored id into its
        // full resource name, made of package, type and entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the resource name. Callers
        // see which id the layout lacks, instead of a null dereference later on.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
