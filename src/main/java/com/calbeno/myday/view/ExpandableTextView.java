/*
 * Shows a text cut to a set number of lines, ending in a highlighted "more" suffix, and switches
 * between that short form and the full text on each tap. The constructors read the full text and
 * the line cap from XML attributes, apply the cap and register a global layout listener. On the
 * first layout that has a Layout, initShortMessage measures the text, builds the short form, lifts
 * the cap and installs the click toggle. setLongText replaces the text and repeats that
 * measurement, either at once or on the next layout.
 */
package com.calbeno.myday.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.calbeno.myday.R;

/**
 * This layout manage a split of text as two section and an expand button.
 */
public class ExpandableTextView extends AppCompatTextView {

    /**
     * Kept as a field so the same instance can be removed once it has run, or removed before it is
     * added again.
     */
    ViewTreeObserver.OnGlobalLayoutListener mLayoutObserver;

    /**
     * Line cap used to measure the short form; it stays 0 unless the XML attribute sets it.
     */
    private int mInitialMaxLines = 0;
    private String mLongText;
    private SpannableString mShortText;
    private boolean mExpandable;
    private boolean mExpanded = false;


    public ExpandableTextView(final Context context) {
        this(context, null);
    }

    public ExpandableTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(final Context context,
                              final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        mLayoutObserver = () -> initShortMessage();

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.ExpandableTextView,
                0, 0);

        // Without XML attributes the long text stays null and the line cap stays 0.
        if (attrs != null) {
            mLongText = a.getString(R.styleable.ExpandableTextView_expandableTextViewLongText);
            // The custom attribute takes priority; if it is absent, the text the view already
            // holds becomes the long text.
            if (mLongText == null)
                mLongText = getText().toString();
            else
                setText(mLongText);
            mInitialMaxLines = a.getInt(R.styleable.ExpandableTextView_expandableTextViewInitialMaxLines, 0);
        }
        a.recycle();

        setMaxLines(mInitialMaxLines);
        this.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutObserver);
    }

    //remove listener on first layout and change initials
    private void initShortMessage() {

        // A global layout pass can fire before a Layout exists, so the listener stays registered
        // and waits for a later pass.
        if (getLayout() == null)
            return;

        this.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutObserver);

        // More lines than the cap means some text is hidden, so a short form is needed.
        mExpandable = getLayout().getLineCount() > mInitialMaxLines;

        if (mExpandable) {

            // Index just past the last visible character of the last allowed line.
            int lineEndIndex = getLayout().getLineVisibleEnd(mInitialMaxLines - 1);

            //get expandable char sequence
            String cutText = getContext().getString(R.string.space_three_dots_x, getContext().getString(R.string.more));
            // Drops as many characters as the suffix is long so the suffix fits on that line, e.g.
            // a line end of 120 and a 9-character suffix keeps the first 111 characters; Math.max
            // keeps the index from going negative when the visible text is shorter than the
            // suffix.
            String text = mLongText.substring(0, Math.max(0, lineEndIndex - cutText.length())) + cutText;

            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark)),
                    text.length() - cutText.length(), text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mShortText = spannableString;

            // Lifts the cap so the full text can show when expanded; the short text already fits
            // in the capped lines.
            this.setMaxLines(Integer.MAX_VALUE);

            this.setOnClickListener(v -> toggle());

            updateUI();
        }
    }

    /***
     * Change the initial text and mask state
     *
     * @param longText The full text
     */
    public void setLongText(final String longText) {

        mLongText = longText;
        setText(longText);

        //if already in layout change the data
        if (this.isInLayout())
            initShortMessage();
        else {
            // Removing first keeps the listener from being registered twice.
            this.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutObserver);
            this.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutObserver);
        }


    }

    private void updateUI() {
        if (mExpanded)
            setText(mLongText);
        else
            setText(mShortText);
        invalidate();
    }

    private void toggle() {
        if (mExpandable) {
            mExpanded = !mExpanded;
            updateUI();
        }
    }
}
