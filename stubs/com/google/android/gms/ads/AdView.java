package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the ads SDK's banner view: a plain view that shows the word "Ad". Loading an ad
 * requests nothing; the view only keeps the last request it was given.
 */
public class AdView extends TextView {

    /**
     * Unlike the SDK's AdView, this stub exposes the last request as a public field.
     */
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
