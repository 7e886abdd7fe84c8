/*
 * Three-step progress indicator whose children come from layout_progress. Every constructor
 * inflates that layout into this view and caches the three labels, three icons and two connecting
 * lines. setProgress restyles all of them for the chosen step. setBold marks the current label by
 * switching fake bold on its paint.
 */
package com.ixtatia.mall.ui.usercenter.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtatia.mall.R;

public class ProgressView extends LinearLayout {

    /**
     * Until setProgress runs, these views show whatever the layout file defines.
     */
    private TextView step1Text, step2Text, step3Text;
    private ImageView step1Icon, step2Icon, step3Icon;
    private View firstLine, secondLine;

    public ProgressView(Context context) {
        super(context);
        initViews();
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Passing this as the root attaches the inflated views, so contentView is this
        // ProgressView and the lookups search its new children.
        View contentView = inflate(getContext(), R.layout.layout_progress, this);
        step1Text = contentView.findViewById(R.id.tv_first);
        step2Text = contentView.findViewById(R.id.tv_second);
        step3Text = contentView.findViewById(R.id.tv_third);
        step1Icon = contentView.findViewById(R.id.img_first);
        step2Icon = contentView.findViewById(R.id.img_second);
        step3Icon = contentView.findViewById(R.id.img_third);
        firstLine = contentView.findViewById(R.id.line_first);
        secondLine = contentView.findViewById(R.id.line_second);
    }

    /**
     * Each case sets all eight views, so any step can follow any other without styling left over
     * from the previous call.
     */
    public void setProgress(int step) {
        switch (step){
            // Step 2: step 1 shows progress_success, and step 2 is the current label in
            // color_444444 and bold. The first line takes color_DF3E46 and the second stays
            // color_DEDEDE.
            case 2:
                step1Text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_C1C1C1));
                setBold(step1Text, false);
                step2Text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_444444));
                setBold(step2Text, true);
                step3Text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_C1C1C1));
                setBold(step3Text, false);

                firstLine.setBackgroundResource(R.color.color_DF3E46);
                secondLine.setBackgroundResource(R.color.color_DEDEDE);

                step1Icon.setImageResource(R.mipmap.progress_success);
                step2Icon.setImageResource(R.mipmap.progress_second);
                step3Icon.setImageResource(R.mipmap.normal_third);
                break;
            // Step 3: both earlier icons show progress_success and both lines take color_DF3E46.
            case 3:
                step1Text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_C1C1C1));
                setBold(step1Text, false);
                step2Text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_C1C1C1));
                setBold(step2Text, false);
                step3Text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_444444));
                setBold(step3Text, true);

                firstLine.setBackgroundResource(R.color.color_DF3E46);
                secondLine.setBackgroundResource(R.color.color_DF3E46);

                step1Icon.setImageResource(R.mipmap.progress_success);
                step2Icon.setImageResource(R.mipmap.progress_success);
                step3Icon.setImageResource(R.mipmap.progress_third);
                break;
            // Any other value, such as 1, 0, 4 or a negative number, shows the first step as
            // current with both lines in color_DEDEDE.
            default:
                step1Text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_444444));
                setBold(step1Text, true);
                step2Text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_C1C1C1));
                setBold(step2Text, false);
                step3Text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_C1C1C1));
                setBold(step3Text, false);

                firstLine.setBackgroundResource(R.color.color_DEDEDE);
                secondLine.setBackgroundResource(R.color.color_DEDEDE);

                step1Icon.setImageResource(R.mipmap.progress_first);
                step2Icon.setImageResource(R.mipmap.normal_second);
                step3Icon.setImageResource(R.mipmap.normal_third);
                break;
        }
    }

    /**
     * Fake bold thickens the glyph strokes drawn by this paint without changing the typeface.
     */
    private void setBold(TextView textView, boolean bold) {
        TextPaint tp = textView.getPaint();
        tp.setFakeBoldText(bold);
    }

}
