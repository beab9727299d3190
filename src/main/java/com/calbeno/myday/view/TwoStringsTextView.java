/*
 * Shows a short text followed by a clickable "more" suffix. Tapping the suffix switches to the
 * expanded form: the short text, a line separator, then the long text. The two strings come from
 * XML attributes or from setShortLongText, and every change goes through updateUI. The expanded
 * text carries no link, so only the suffix can switch states.
 */
package com.calbeno.myday.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.calbeno.myday.R;

public class TwoStringsTextView extends AppCompatTextView {

    private String mLongText;
    private String mShortText;
    private boolean mExpanded = false;

    public TwoStringsTextView(Context context) {
        this(context, null);
    }

    public TwoStringsTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoStringsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray styledAttributes = context.getTheme().
                obtainStyledAttributes(attrs, R.styleable.TwoStringsTextView, 0, 0);

        // With no attributes, both texts stay null and display as empty strings.
        if (attrs != null) {
            mLongText = styledAttributes.getString(R.styleable.TwoStringsTextView_twoStringsTextViewLongText);
            mShortText = styledAttributes.getString(R.styleable.TwoStringsTextView_twoStringsTextViewShortText);
        }
        styledAttributes.recycle();

        updateUI();
    }

    private String getSafeShortText(){
        return mShortText == null? "" : mShortText;
    }

    private String getSafeLongText(){
        return mLongText == null? "" : mLongText;
    }

    public void setShortLongText(String shortText, String longText){
        mShortText = shortText;
        mLongText = longText;

        updateUI();
    }

    /**
     * Expanded, short "Meeting" and long "Notes" become "Meeting", the line separator, "Notes"; an
     * empty long text adds no separator.
     */
    private void updateUI(){
        if (mExpanded){
            String string = getSafeShortText() +
                                 (getSafeLongText().length() > 0? System.getProperty("line.separator") + getSafeLongText()
                                          : "");
            setText(string);
        } else{
            // An empty short text shows nothing and gets no toggle, even when a long text exists.
            if (getSafeShortText().length() > 0){
                String toggleString = getContext().getString(R.string.space_three_dots_x, getContext().getString(R.string.more));
                SpannableString spannableString = new SpannableString(getSafeShortText() + toggleString);
                // The span covers exactly the appended suffix: from the total length minus the
                // suffix length to the end.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
                    }

                    @Override
                    public void onClick(View widget) {
                        toggle();
                    }
                }, spannableString.toString().length() - toggleString.length(), spannableString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                setText(spannableString);
                // Without LinkMovementMethod, taps would not reach the ClickableSpan.
                setMovementMethod(LinkMovementMethod.getInstance());
            } else{
                setText(getSafeShortText());
            }
        }

        // Relayout is needed because expanding can change the line count.
        requestLayout();
        invalidate();

    }

    private void toggle(){
        mExpanded = !mExpanded;
        updateUI();
    }
}
