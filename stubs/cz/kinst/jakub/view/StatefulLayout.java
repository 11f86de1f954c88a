// Stand-in for StatefulLayout (cz.kinst.jakub:android-stateful-layout), which no registry serves.
// A frame whose children are the "content" state; setStateView adds a named state view, and
// setState shows that view (or the content) and hides the rest.
package cz.kinst.jakub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class StatefulLayout extends FrameLayout {
    private static final String STATE_CONTENT = "content";

    private final Map<String, View> mStateViews = new HashMap<>();
    private String mState = STATE_CONTENT;

    public StatefulLayout(Context context) {
        this(context, null);
    }

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStateView(String state, View view) {
        View old = mStateViews.put(state, view);
        if (old != null) {
            removeView(old);
        }
        view.setVisibility(state.equals(mState) ? VISIBLE : GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getStateView(String state) {
        return mStateViews.get(state);
    }

    public String getState() {
        return mState;
    }

    public void setState(String state) {
        mState = state;
        View stateView = mStateViews.get(state);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean show = mStateViews.containsValue(child)
                    ? child == stateView
                    : STATE_CONTENT.equals(state);
            child.setVisibility(show ? VISIBLE : GONE);
        }
    }
}
