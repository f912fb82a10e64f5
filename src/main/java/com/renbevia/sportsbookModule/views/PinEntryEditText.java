/*
 * An EditText for the PIN whose length limit is set at run time.
 */
package com.renbevia.sportsbookModule.views;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The PIN entry field.
 */
public class PinEntryEditText extends EditText {

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes at most numChars characters.
     */
    public void setmNumChars(int numChars) {
        // setFilters replaces any filters set before, so this length filter is the only one left;
        // with 4, "123456" becomes "1234".
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(numChars)});
    }
}
