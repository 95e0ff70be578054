// Stand-in for android-simple-tooltip: a PopupWindow with a content layout and an arrow, shown above or below an anchor view; a tap closes it.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {

    private final View anchorView;
    private final int gravity;
    private final View contentView;
    private final PopupWindow popupWindow;

    private SimpleTooltip(Builder builder) {
        anchorView = builder.anchorView;
        gravity = builder.gravity;
        Context context = builder.context;

        View content;
        TextView textView;
        if (builder.contentLayoutId != 0) {
            content = LayoutInflater.from(context).inflate(builder.contentLayoutId, null, false);
            textView = content.findViewById(builder.textViewId);
        } else {
            textView = new TextView(context);
            content = textView;
        }
        if (textView != null) {
            textView.setText(builder.text);
            textView.setTextColor(builder.textColor);
            if (builder.maxWidth > 0) {
                textView.setMaxWidth((int) builder.maxWidth);
            }
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        content.setBackground(background);

        Path path = new Path();
        // Only Gravity.TOP puts the tooltip above the anchor with a downward arrow. Every other
        // value, START and END included, places it below the anchor with the arrow pointing up.
        // The library differs here: it can also place a tooltip to the start or end side of its
        // anchor.
        if (gravity == Gravity.TOP) {
            path.moveTo(0, 0);
            path.lineTo(builder.arrowWidth, 0);
            path.lineTo(builder.arrowWidth / 2, builder.arrowHeight);
        } else {
            path.moveTo(builder.arrowWidth / 2, 0);
            path.lineTo(builder.arrowWidth, builder.arrowHeight);
            path.lineTo(0, builder.arrowHeight);
        }
        path.close();
        ShapeDrawable arrowDrawable = new ShapeDrawable(new PathShape(path, builder.arrowWidth, builder.arrowHeight));
        arrowDrawable.getPaint().setColor(builder.arrowColor);
        View arrow = new View(context);
        arrow.setBackground(arrowDrawable);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams((int) builder.arrowWidth, (int) builder.arrowHeight);
        arrowParams.gravity = Gravity.CENTER_HORIZONTAL;

        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(arrow, gravity == Gravity.TOP ? 1 : 0, arrowParams);
        contentView = container;

        popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(builder.modal);
        popupWindow.setAnimationStyle(builder.animated ? android.R.style.Animation_Dialog : 0);
        container.setOnClickListener(v -> popupWindow.dismiss());
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) contentView.findViewById(id);
    }

    /** Shows the tooltip once the anchor is on screen. */
    public void show() {
        anchorView.post(() -> {
            if (anchorView.getWindowToken() == null || popupWindow.isShowing()) {
                return;
            }
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            int x = location[0] + (anchorView.getWidth() - contentView.getMeasuredWidth()) / 2;
            int y = gravity == Gravity.TOP
                    ? location[1] - contentView.getMeasuredHeight()
                    : location[1] + anchorView.getHeight();
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
        });
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text = "";
        private int gravity = Gravity.BOTTOM;
        private boolean modal;
        private boolean animated;
        private float maxWidth;
        private float arrowHeight = 15f;
        private float arrowWidth = 30f;
        private int contentLayoutId;
        private int textViewId;
        private int arrowColor = 0xFF000000;
        private int backgroundColor = 0xFF000000;
        private int textColor = 0xFFFFFFFF;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) { this.anchorView = anchorView; return this; }
        public Builder text(CharSequence text) { this.text = text; return this; }
        public Builder gravity(int gravity) { this.gravity = gravity; return this; }
        public Builder modal(boolean modal) { this.modal = modal; return this; }
        public Builder animated(boolean animated) { this.animated = animated; return this; }
        public Builder maxWidth(float maxWidth) { this.maxWidth = maxWidth; return this; }
        public Builder arrowHeight(float arrowHeight) { this.arrowHeight = arrowHeight; return this; }
        public Builder arrowWidth(float arrowWidth) { this.arrowWidth = arrowWidth; return this; }
        public Builder arrowColor(int arrowColor) { this.arrowColor = arrowColor; return this; }
        public Builder backgroundColor(int backgroundColor) { this.backgroundColor = backgroundColor; return this; }
        public Builder textColor(int textColor) { this.textColor = textColor; return this; }
        /** The stand-in draws no overlay, so it is always transparent. */
        public Builder transparentOverlay(boolean transparentOverlay) { return this; }

        /** The layout to inflate and the id of the TextView in it that shows the text. */
        public Builder contentView(int layoutId, int textViewId) {
            this.contentLayoutId = layoutId;
            this.textViewId = textViewId;
            return this;
        }

        public SimpleTooltip build() {
            if (anchorView == null) {
                throw new IllegalArgumentException("anchorView is required");
            }
            return new SimpleTooltip(this);
        }
    }
}
