/*
 * Text view for the tooltip's button that applies a bundled asset font, white text and a pixel
 * size from a dimension resource, whichever constructor creates it.
 */
package com.calbeno.myday.tooltip.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.calbeno.myday.R;

/**
 * For custom button inside tooltip.
 */
public class TooltipTextView extends AppCompatTextView
{
  /**
   * Relative path to custom font inside assets folder
   */
  private static final String FONT_PATH = "ComingSoon.ttf";

  public TooltipTextView(Context context)
  {
    super(context);
    init(context);
  }

  public TooltipTextView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init(context);

  }

  public TooltipTextView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    init(context);

  }

  /**
   * Each constructor calls this after super, so these settings replace any typeface, color or size
   * applied from XML attributes.
   */
  private void init(Context context)
  {
    Typeface tf = Typeface.createFromAsset(context.getAssets(), FONT_PATH);
    setTypeface(tf);
    setTextColor(Color.WHITE);
    // getDimension returns pixels, which is why the unit is COMPLEX_UNIT_PX.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.tooltip_dialog_button_got_it_text_size));
  }

}
