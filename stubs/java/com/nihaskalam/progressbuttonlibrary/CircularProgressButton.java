package com.nihaskalam.progressbuttonlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for the progress button library, which no reachable registry serves: a plain Button
 * that keeps its progress (0 idle, 100 complete, in between working) and shows that state in its
 * text.
 */
public class CircularProgressButton extends Button {
    private int progress;
    private CharSequence idleText;

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        idleText = getText();
    }

    public void setIndeterminateProgressMode(boolean indeterminate) {
    }

    public void setProgress(int progress) {
        this.progress = progress;
        setText(progress == 0 ? idleText : progress == 100 ? "\u2713" : "\u2026");
    }

    public int getProgress() {
        return progress;
    }

    public void showIdle() {
        setProgress(0);
    }

    public void showProgress() {
        setProgress(50);
    }

    public void showComplete() {
        setProgress(100);
    }
}
