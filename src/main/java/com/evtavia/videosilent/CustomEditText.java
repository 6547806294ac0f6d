/*
 * An EditText that sets the montserrat_regular.otf asset as its typeface. It reuses the instance
 * kept in FontCache.typefaceCache under that name, so the asset is read only on a cache miss.
 */
package com.evtavia.videosilent;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.HashMap;

import app.video.FontCache;

public class CustomEditText extends EditText {

	public CustomEditText(Context context, AttributeSet attrs) {
	    super(context, attrs);

	    int textStyle = attrs.getAttributeIntValue(
	            "http://schemas.android.com/apk/res/android","textStyle", 
	            Typeface.NORMAL);

	    HashMap<String, Typeface> cache = FontCache.typefaceCache;
	    Typeface tf = cache.get("montserrat_regular.otf");
	    if (tf == null) {
	        try {
	            tf = Typeface.createFromAsset(context.getAssets(), "montserrat_regular.otf");
	            cache.put("montserrat_regular.otf", tf);
	        } catch (Exception e) {
	            // A failed load stores nothing in the cache, so the next instance tries again, and
	            // setTypeface receives null here.
	            tf = null;
	        }
	    }

	    setTypeface(tf);
	}
}
