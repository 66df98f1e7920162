/*
 * Holds typed references to the views of the activity_test_result layout, so callers can reach
 * them without repeated lookups. inflate builds the view tree from that layout and hands its root
 * to bind. bind looks up each required child by id in a fixed order and passes them all to the
 * private constructor, which only bind calls. If any id cannot be found, bind throws a
 * NullPointerException naming that id, so a returned binding has every field set. The root must be
 * a RelativeLayout, and it is exposed both by getRoot and as mainLayout.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

public final class ActivityTestResultBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind fills it by casting the view it was
     * given to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView attemptsRemainingTxt;

    @NonNull
    public final TextView attemptsRemainingValueTxt;

    @NonNull
    public final TextView highestScoreInThisTestTxt;

    @NonNull
    public final TextView highestScoreTestValueTxt;

    @NonNull
    public final ImageView ivBack;

    /**
     * Same object as rootView: bind does not look it up by id but casts the root, so getRoot() and
     * mainLayout refer to one view.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvOverview;

    @NonNull
    public final TextView tvTitleHeader;

    @NonNull
    public final TextView tvYourResult;

    @NonNull
    public final TextView yourAttemptsTxt;

    @NonNull
    public final TextView yourAttemptsValueTxt;

    @NonNull
    public final TextView yourHighestRankTxt;

    @NonNull
    public final TextView yourHighestRankValueTxt;

    @NonNull
    public final TextView yourHighestScoreTxt;

    @NonNull
    public final TextView yourHighestScoreValueTxt;

    /**
     * Only the reference is held here; this binding attaches no adapter or layout manager to it.
     */
    @NonNull
    public final RecyclerView yourResultRv;

    /**
     * Called only from bind after every lookup has succeeded, so no argument is null. Fourteen
     * parameters share the TextView type, so a swapped argument would still compile; the argument
     * order in bind is the only thing tying each view to its field.
     */
    private ActivityTestResultBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView attemptsRemainingTxt, @NonNull TextView attemptsRemainingValueTxt,
            @NonNull TextView highestScoreInThisTestTxt, @NonNull TextView highestScoreTestValueTxt,
            @NonNull ImageView ivBack, @NonNull RelativeLayout mainLayout,
            @NonNull RelativeLayout toolbar, @NonNull TextView tvOverview,
            @NonNull TextView tvTitleHeader, @NonNull TextView tvYourResult,
            @NonNull TextView yourAttemptsTxt, @NonNull TextView yourAttemptsValueTxt,
            @NonNull TextView yourHighestRankTxt, @NonNull TextView yourHighestRankValueTxt,
            @NonNull TextView yourHighestScoreTxt, @NonNull TextView yourHighestScoreValueTxt,
            @NonNull RecyclerView yourResultRv) {
        this.rootView = rootView;
        this.attemptsRemainingTxt = attemptsRemainingTxt;
        this.attemptsRemainingValueTxt = attemptsRemainingValueTxt;
        this.highestScoreInThisTestTxt = highestScoreInThisTestTxt;
        this.highestScoreTestValueTxt = highestScoreTestValueTxt;
        this.ivBack = ivBack;
        this.mainLayout = mainLayout;
        this.toolbar = toolbar;
        this.tvOverview = tvOverview;
        this.tvTitleHeader = tvTitleHeader;
        this.tvYourResult = tvYourResult;
        this.yourAttemptsTxt = yourAttemptsTxt;
        this.yourAttemptsValueTxt = yourAttemptsValueTxt;
        this.yourHighestRankTxt = yourHighestRankTxt;
        this.yourHighestRankValueTxt = yourHighestRankValueTxt;
        this.yourHighestScoreTxt = yourHighestScoreTxt;
        this.yourHighestScoreValueTxt = yourHighestScoreValueTxt;
        this.yourResultRv = yourResultRv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params from the XML are not applied by a
     * container and the root stays detached.
     */
    @NonNull
    public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach. When attachToParent is true, the root is added
     * afterwards with addView, so parent must then be non-null. A non-null parent with
     * attachToParent false still supplies layout params without adding the root.
     */
    @NonNull
    public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findViewById searches rootView and its descendants, in field order. Example: if
     * attempts_remaining_txt is present but attempts_remaining_value_txt is absent, the block is
     * left at the second check and the message names attempts_remaining_value_txt; the later ids
     * are never looked up.
     */
    @NonNull
    public static ActivityTestResultBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.attempts_remaining_txt;
            // The result is cast to the declared type on assignment, so a view with this id but a
            // different class throws ClassCastException instead of breaking out.
            TextView attemptsRemainingTxt = rootView.findViewById(id);
            if (attemptsRemainingTxt == null) {
                break missingId;
            }

            id = R.id.attempts_remaining_value_txt;
            TextView attemptsRemainingValueTxt = rootView.findViewById(id);
            if (attemptsRemainingValueTxt == null) {
                break missingId;
            }

            id = R.id.highest_score_in_this_test_txt;
            TextView highestScoreInThisTestTxt = rootView.findViewById(id);
            if (highestScoreInThisTestTxt == null) {
                break missingId;
            }

            id = R.id.highest_score_test_value_txt;
            TextView highestScoreTestValueTxt = rootView.findViewById(id);
            if (highestScoreTestValueTxt == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            // No lookup here. A root that is not a RelativeLayout fails at this cast with
            // ClassCastException, before the remaining ids are checked.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.toolbar;
            RelativeLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_overview;
            TextView tvOverview = rootView.findViewById(id);
            if (tvOverview == null) {
                break missingId;
            }

            id = R.id.tv_title_header;
            TextView tvTitleHeader = rootView.findViewById(id);
            if (tvTitleHeader == null) {
                break missingId;
            }

            id = R.id.tv_your_result;
            TextView tvYourResult = rootView.findViewById(id);
            if (tvYourResult == null) {
                break missingId;
            }

            id = R.id.your_attempts_txt;
            TextView yourAttemptsTxt = rootView.findViewById(id);
            if (yourAttemptsTxt == null) {
                break missingId;
            }

            id = R.id.your_attempts_value_txt;
            TextView yourAttemptsValueTxt = rootView.findViewById(id);
            if (yourAttemptsValueTxt == null) {
                break missingId;
            }

            id = R.id.your_highest_rank_txt;
            TextView yourHighestRankTxt = rootView.findViewById(id);
            if (yourHighestRankTxt == null) {
                break missingId;
            }

            id = R.id.your_highest_rank_value_txt;
            TextView yourHighestRankValueTxt = rootView.findViewById(id);
            if (yourHighestRankValueTxt == null) {
                break missingId;
            }

            id = R.id.your_highest_score_txt;
            TextView yourHighestScoreTxt = rootView.findViewById(id);
            if (yourHighestScoreTxt == null) {
                break missingId;
            }

            id = R.id.your_highest_score_value_txt;
            TextView yourHighestScoreValueTxt = rootView.findViewById(id);
            if (yourHighestScoreValueTxt == null) {
                break missingId;
            }

            id = R.id.your_result_rv;
            RecyclerView yourResultRv = rootView.findViewById(id);
            if (yourResultRv == null) {
                break missingId;
            }

            return new ActivityTestResultBinding((RelativeLayout) rootView, attemptsRemainingTxt,
                    attemptsRemainingValueTxt, highestScoreInThisTestTxt,
                    highestScoreTestValueTxt, ivBack, mainLayout, toolbar, tvOverview,
                    tvTitleHeader, tvYourResult, yourAttemptsTxt, yourAttemptsValueTxt,
                    yourHighestRankTxt, yourHighestRankValueTxt, yourHighestScoreTxt,
                    yourHighestScoreValueTxt, yourResultRv);
        }
        // Reached only through a break, so id holds the id whose lookup returned null;
        // getResourceName gives its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
