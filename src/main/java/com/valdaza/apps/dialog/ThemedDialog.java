/*
 * A Dialog whose views are all created once in code and then shown or hidden from the fields of a
 * DialogBuilder. The constructor builds the whole view tree and calls reapply, which copies every
 * builder field to its view and hides each section whose value is null. The builder stays shared
 * with the dialog: the setters here write both the builder field and the view, so a later reapply
 * keeps what they set. List taps go through onListItemClick, which behaves by the builder's choice
 * mode, and the post methods run their view changes on a Handler's thread.
 */
package com.valdaza.apps.dialog;

import com.valdaza.apps.util.fonts.FontUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * A dialog whose title bar, message, list, check box, input field, progress sections and buttons
 * are built in code from a {@link DialogBuilder}.
 */
public class ThemedDialog extends Dialog {

    /**
     * Several names share one style: DEFAULT_THEME, ALERT_THEME and themeJellyBean equal
     * defaultTheme, and THEME_ICS equals themeIcs.
     */
    public static final int defaultTheme = android.R.style.Theme_DeviceDefault_Dialog_NoActionBar;
    public static final int DEFAULT_THEME = defaultTheme;
    public static final int themeIcs = android.R.style.Theme_Holo_Dialog_NoActionBar;
    public static final int THEME_ICS = themeIcs;
    public static final int themeDialog = android.R.style.Theme_Dialog;
    public static final int themeLight = android.R.style.Theme_Holo_Light_Dialog_NoActionBar;
    public static final int themeJellyBean = android.R.style.Theme_DeviceDefault_Dialog_NoActionBar;

    public static final int ALERT_THEME = defaultTheme;

    /** Closes the dialog. */
    public static final DialogInterface.OnClickListener DISMISS_LISTENER = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };

    /** Only closes the dialog (a button's listener closes the dialog itself where it means to). */
    public static final DialogInterface.OnClickListener noOpClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };

    /** Orders list items by their text, ignoring case. */
    public static final Comparator<ListItem> itemComparator = new Comparator<ListItem>() {
        @Override
        public int compare(ListItem a, ListItem b) {
            // String.valueOf turns a null text into "null", so items without text compare as that
            // word instead of throwing.
            return String.valueOf(a.text).compareToIgnoreCase(String.valueOf(b.text));
        }
    };

    /**
     * Kept for the dialog's life and read again on every reapply and click; changing its fields
     * alters the views only after reapply or through the dialog's own setters.
     */
    private final DialogBuilder builder;

    /**
     * Created once in buildViews and never replaced; reapply and the setters below only change
     * their content and visibility.
     */
    private ImageView iconView;
    private TextView titleView, subtitleView, messageView;
    private CheckBox titleCheckBox, checkBox;
    private View dividerView;
    private FrameLayout customTitleFrame, customViewFrame;
    private ScrollView messageScroll;
    private ListView listView;
    /**
     * Null until a list is first applied; replaced only when the list instance or mode changes.
     */
    private ItemAdapter adapter;
    private EditText inputField;
    private LinearLayout titleBar, indeterminateLayout, horizontalLayout, buttonBar;
    private TextView indeterminateMessageView, horizontalMessageView, horizontalPercentView;
    private ProgressBar horizontalProgressBar;
    private Button positiveButton, negativeButton, neutralButton;

    public ThemedDialog(DialogBuilder builder) {
        super(builder.context, builder.theme);
        this.builder = builder;
        // The no-title feature has to be requested before setContentView, as Android requires it
        // before content is added; reapply runs last because it needs every view built.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(buildViews());
        reapply();
    }

    private int dp(int dp) {
        // Rounds half up: 280 dp at density 1.5 is 420 px, and 12 dp at density 1.33 is 15.96 +
        // 0.5, truncated to 16.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Builds every section, top to bottom: title bar, custom title frame, divider, a body holding
     * message, spinner, horizontal progress, custom view, list, input and check box, then the
     * button bar. Nothing is hidden here; reapply decides visibility.
     */
    private View buildViews() {
        Context c = getContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        // A minimum width of 280 dp keeps short dialogs from shrinking to their content.
        root.setMinimumWidth(dp(280));

        titleBar = new LinearLayout(c);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setPadding(dp(16), dp(12), dp(16), dp(12));
        iconView = new ImageView(c);
        titleBar.addView(iconView, new LinearLayout.LayoutParams(dp(32), dp(32)));
        LinearLayout titles = new LinearLayout(c);
        titles.setOrientation(LinearLayout.VERTICAL);
        titles.setPadding(dp(8), 0, 0, 0);
        titleView = new TextView(c);
        titleView.setTextSize(20);
        subtitleView = new TextView(c);
        subtitleView.setTextSize(12);
        titles.addView(titleView);
        titles.addView(subtitleView);
        // Zero width with weight 1 lets the titles fill the bar between the icon and the title
        // check box.
        titleBar.addView(titles, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleCheckBox = new CheckBox(c);
        titleBar.addView(titleCheckBox);
        root.addView(titleBar);

        customTitleFrame = new FrameLayout(c);
        root.addView(customTitleFrame);

        dividerView = new View(c);
        dividerView.setBackgroundColor(0xFF33B5E5);
        root.addView(dividerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(2)));

        LinearLayout body = new LinearLayout(c);
        body.setOrientation(LinearLayout.VERTICAL);

        messageScroll = new ScrollView(c);
        messageView = new TextView(c);
        messageView.setPadding(dp(16), dp(12), dp(16), dp(12));
        messageScroll.addView(messageView);
        body.addView(messageScroll);

        indeterminateLayout = new LinearLayout(c);
        indeterminateLayout.setGravity(Gravity.CENTER_VERTICAL);
        indeterminateLayout.setPadding(dp(16), dp(12), dp(16), dp(12));
        indeterminateLayout.addView(new ProgressBar(c));
        indeterminateMessageView = new TextView(c);
        indeterminateMessageView.setPadding(dp(16), 0, 0, 0);
        indeterminateLayout.addView(indeterminateMessageView);
        body.addView(indeterminateLayout);

        horizontalLayout = new LinearLayout(c);
        horizontalLayout.setOrientation(LinearLayout.VERTICAL);
        horizontalLayout.setPadding(dp(16), dp(4), dp(16), dp(12));
        horizontalMessageView = new TextView(c);
        horizontalLayout.addView(horizontalMessageView);
        horizontalProgressBar = new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal);
        horizontalLayout.addView(horizontalProgressBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        horizontalPercentView = new TextView(c);
        horizontalPercentView.setGravity(Gravity.END);
        horizontalLayout.addView(horizontalPercentView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        body.addView(horizontalLayout);

        customViewFrame = new FrameLayout(c);
        body.addView(customViewFrame);

        listView = new ListView(c);
        // Height 0 with weight 1 gives the list the body's spare height, and the body gets the
        // root's spare height the same way, so a long list scrolls inside the dialog while the
        // button bar stays below it.
        body.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        inputField = new EditText(c);
        body.addView(inputField);

        checkBox = new CheckBox(c);
        body.addView(checkBox);

        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        buttonBar = new LinearLayout(c);
        // Added negative, neutral, positive, so they sit in that order from the start edge, each
        // with weight 1 for equal widths.
        negativeButton = addButton(c, DialogInterface.BUTTON_NEGATIVE);
        neutralButton = addButton(c, DialogInterface.BUTTON_NEUTRAL);
        positiveButton = addButton(c, DialogInterface.BUTTON_POSITIVE);
        root.addView(buttonBar);
        return root;
    }

    private Button addButton(Context c, final int which) {
        Button button = new Button(c);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at click time, so a listener changed in the builder
                // after creation is used without reapply. Buttons never dismiss on their own; with
                // a null listener a click does nothing.
                DialogInterface.OnClickListener listener = which == BUTTON_POSITIVE ? builder.positiveListener
                        : which == BUTTON_NEGATIVE ? builder.negativeListener : builder.neutralListener;
                if (listener != null) {
                    listener.onClick(ThemedDialog.this, which);
                }
            }
        });
        buttonBar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    /**
     * Applies the builder's current values to the views again (after {@link #getBuilder()} changed
     * them).
     */
    public void reapply() {
        // Can run many times: every value is set again from the builder, and each section whose
        // value is null is set to GONE.
        final DialogBuilder b = builder;
        setCancelable(b.cancelable);
        setCanceledOnTouchOutside(b.canceledOnTouchOutside);
        setOnKeyListener(b.keyListener);
        setOnCancelListener(b.cancelListener);
        setOnDismissListener(b.dismissListener);

        // 0 keeps the theme's window background.
        if (b.backgroundRes != 0) {
            getWindow().setBackgroundDrawableResource(b.backgroundRes);
        }
        iconView.setImageDrawable(b.icon);
        if (b.icon != null && b.iconTint != null) {
            iconView.setColorFilter(b.iconTint, PorterDuff.Mode.SRC_ATOP);
        }
        show(iconView, b.icon != null);
        titleView.setText(b.title);
        show(titleView, b.title != null);
        subtitleView.setText(b.subtitle);
        show(subtitleView, b.subtitle != null);
        // The listener is detached while the stored state is set, so restoring it does not fire
        // the caller's listener, and then attached again.
        titleCheckBox.setOnCheckedChangeListener(null);
        titleCheckBox.setChecked(b.titleCheckBoxChecked);
        titleCheckBox.setOnCheckedChangeListener(b.titleCheckBoxListener);
        show(titleCheckBox, b.titleCheckBox);
        // The title bar is shown when any of its four parts is.
        show(titleBar, b.title != null || b.icon != null || b.subtitle != null || b.titleCheckBox);
        setChild(customTitleFrame, b.customTitle);
        // The divider follows only a title or a custom title; an icon or subtitle without a title
        // gets no divider.
        show(dividerView, b.title != null || b.customTitle != null);

        messageView.setText(b.message);
        show(messageScroll, b.message != null);

        indeterminateMessageView.setText(b.indeterminateMessage);
        show(indeterminateLayout, b.indeterminateMessage != null);
        horizontalMessageView.setText(b.horizontalMessage);
        // Max is set before progress because the bar clamps progress to its current max: with a
        // max of 100 still on the bar, progress 150 set first would be cut to 100 before a max of
        // 200 arrived.
        horizontalProgressBar.setMax(b.progressMax);
        horizontalProgressBar.setProgress(b.progress);
        updatePercent();
        show(horizontalLayout, b.horizontalMessage != null);

        setChild(customViewFrame, b.customView);

        if (b.items != null) {
            // A new adapter is made only when the builder holds a different list instance or mode;
            // otherwise the existing one is refreshed with notifyDataSetChanged.
            if (adapter == null || adapter.items != b.items || adapter.mode != b.choiceMode) {
                adapter = new ItemAdapter(getContext(), b.items, b.choiceMode);
                listView.setAdapter(adapter);
            }
            adapter.setTypeface(b.bodyTypeface);
            adapter.notifyDataSetChanged();
            // Every tap is routed to onListItemClick, which behaves by the builder's choice mode.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    onListItemClick(position);
                }
            });
        }
        show(listView, b.items != null);

        // When input is set, each reapply writes the builder's text into the field again,
        // replacing what was typed, and moves the cursor to the end.
        if (b.input != null) {
            inputField.setText(b.input);
            inputField.setSelection(inputField.getText().length());
        }
        inputField.setHint(b.inputHint);
        if (b.inputWatcher != null) {
            // Removing before adding keeps the same watcher from being registered twice when
            // reapply runs again; TextView would otherwise call it once per registration.
            inputField.removeTextChangedListener(b.inputWatcher);
            inputField.addTextChangedListener(b.inputWatcher);
        }
        show(inputField, b.input != null);

        applyCheckBox(b);

        setButton(positiveButton, b.positiveText);
        setButton(negativeButton, b.negativeText);
        setButton(neutralButton, b.neutralText);
        // The bar is hidden only when all three button texts are null.
        show(buttonBar, b.positiveText != null || b.negativeText != null || b.neutralText != null);

        if (b.titleTypeface != null) {
            titleView.setTypeface(b.titleTypeface);
        }
        // The body typeface covers these views and, through the adapter, the list rows; the title
        // typeface covers only the title.
        if (b.bodyTypeface != null) {
            for (TextView t : new TextView[]{subtitleView, messageView, indeterminateMessageView,
                    horizontalMessageView, horizontalPercentView, inputField, checkBox,
                    positiveButton, negativeButton, neutralButton}) {
                t.setTypeface(b.bodyTypeface);
            }
        }
    }

    /**
     * Same detach, set, attach order as the title check box; the box is shown only while its text
     * is not null.
     */
    private void applyCheckBox(DialogBuilder b) {
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setText(b.checkBoxText);
        checkBox.setChecked(b.checkBoxChecked);
        checkBox.setOnCheckedChangeListener(b.checkBoxListener);
        show(checkBox, b.checkBoxText != null);
    }

    /**
     * Multi-choice toggles the item, mirrors it into checkedItems and tells the listener the new
     * state; single-choice checks only the tapped item, so tapping row 2 of four leaves only row 2
     * checked, then calls the listener. In both cases the dialog stays open. Plain items call the
     * listener and then dismiss.
     */
    void onListItemClick(int position) {
        DialogBuilder b = builder;
        ListItem item = b.items.get(position);
        if (b.choiceMode == ItemAdapter.MODE_MULTI_CHOICE) {
            item.checked = !item.checked;
            // checkedItems is the array given to setMultiChoiceItems; positions past its length
            // are toggled in the item but not written back.
            if (b.checkedItems != null && position < b.checkedItems.length) {
                b.checkedItems[position] = item.checked;
            }
            adapter.notifyDataSetChanged();
            if (b.multiChoiceListener != null) {
                b.multiChoiceListener.onClick(this, position, item.checked);
            }
            return;
        }
        if (b.choiceMode == ItemAdapter.MODE_SINGLE_CHOICE) {
            for (int i = 0; i < b.items.size(); i++) {
                b.items.get(i).checked = i == position;
            }
            adapter.notifyDataSetChanged();
            if (b.itemListener != null) {
                b.itemListener.onClick(this, position);
            }
            return;
        }
        if (b.itemListener != null) {
            b.itemListener.onClick(this, position);
        }
        // Dismissed after the listener, so the listener runs while the dialog is still open.
        dismiss();
    }

    /**
     * GONE, not INVISIBLE, so hidden sections take no space.
     */
    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns early when the view is already the frame's only child, so reapply does not detach
     * and reattach it. A view can have only one parent, so the child is removed from any previous
     * one before being added; a null child leaves the frame empty and hidden.
     */
    private static void setChild(FrameLayout frame, View child) {
        if (frame.getChildCount() == 1 && frame.getChildAt(0) == child) {
            return;
        }
        frame.removeAllViews();
        if (child != null) {
            if (child.getParent() instanceof ViewGroup) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            frame.addView(child);
        }
        show(frame, child != null);
    }

    private static void setButton(Button button, CharSequence text) {
        // A null text hides the button, so only buttons given a text in the builder appear.
        button.setText(text);
        show(button, text != null);
    }

    /**
     * Progress times 100 is computed in long, so large values do not overflow: 30,000,000 of
     * 60,000,000 gives 3,000,000,000 / 60,000,000 = 50%. Integer division truncates, so 1 of 3
     * shows 33%; max 0 shows no text instead of dividing by zero.
     */
    private void updatePercent() {
        int max = horizontalProgressBar.getMax();
        horizontalPercentView.setText(max > 0 ? (horizontalProgressBar.getProgress() * 100L / max) + "%" : "");
    }

    public DialogBuilder getBuilder() {
        return builder;
    }

    public Button getPositiveButton() {
        return positiveButton;
    }

    public Button getNegativeButton() {
        return negativeButton;
    }

    public Button getNeutralButton() {
        return neutralButton;
    }

    public TextView getMessageView() {
        return messageView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ImageView getIconView() {
        return iconView;
    }

    public TextView getSubtitleView() {
        return subtitleView;
    }

    public View getDividerView() {
        return dividerView;
    }

    public EditText getInputField() {
        return inputField;
    }

    public ListView getListView() {
        return listView;
    }

    /**
     * Returns the builder's own list, not a copy, so changes to it reach the adapter after
     * notifyDataSetChanged.
     */
    public List<ListItem> getItems() {
        return builder.items;
    }

    /**
     * Null until reapply has run with a list.
     */
    public ItemAdapter getAdapter() {
        return adapter;
    }

    /** The items whose box is ticked. */
    public List<ListItem> getSelectedItems() {
        List<ListItem> selected = new ArrayList<ListItem>();
        if (builder.items != null) {
            for (ListItem item : builder.items) {
                if (item.checked) {
                    selected.add(item);
                }
            }
        }
        return selected;
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public void setCheckBox(String text, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        // Updates the builder first so a later reapply keeps the new box, then refreshes only the
        // check box.
        builder.setCheckBox(text, checked, listener);
        applyCheckBox(builder);
    }

    /** Ticks or clears every list item. */
    public void setAllItemsChecked(boolean checked) {
        // With no list this does nothing.
        if (builder.items != null) {
            for (ListItem item : builder.items) {
                item.checked = checked;
            }
            adapter.notifyDataSetChanged();
        }
    }

    /** Shows the text in the spinner section when it is shown, else as the message. */
    public void setMessage(String message) {
        // The spinner section wins when it is visible at the time of the call: with
        // indeterminateMessage set at build, text goes there; otherwise it becomes the message.
        if (indeterminateLayout.getVisibility() == View.VISIBLE) {
            builder.indeterminateMessage = message;
            indeterminateMessageView.setText(message);
        } else {
            builder.message = message;
            messageView.setText(message);
            // Shows the message section even if a null message had hidden it.
            show(messageScroll, true);
        }
    }

    public void setHorizontalMessage(String message) {
        // Stored in the builder as well so reapply keeps it; the section's visibility is not
        // changed.
        builder.horizontalMessage = message;
        horizontalMessageView.setText(message);
    }

    public void refresh() {
        reapply();
    }

    public ProgressBar getHorizontalProgressBar() {
        return horizontalProgressBar;
    }

    public TextView getIndeterminateMessageView() {
        return indeterminateMessageView;
    }

    public TextView getHorizontalMessageView() {
        return horizontalMessageView;
    }

    public void setProgressWithMessage(int max, int progress, String message) {
        // Goes through the builder so a later reapply shows the same values; the builder turns a
        // null message into "" so the section stays visible after reapply too.
        builder.setHorizontalProgress(max, progress, message);
        horizontalProgressBar.setMax(max);
        horizontalProgressBar.setProgress(progress);
        horizontalMessageView.setText(message);
        show(horizontalLayout, true);
        updatePercent();
    }

    public void incrementProgress() {
        // The value is read back from the bar because the bar clamps at max: at 10 of 10 another
        // call leaves both at 10.
        horizontalProgressBar.incrementProgressBy(1);
        builder.progress = horizontalProgressBar.getProgress();
        updatePercent();
    }

    public void incrementProgressMessage(String message) {
        builder.horizontalMessage = message;
        horizontalMessageView.setText(message);
        incrementProgress();
    }

    public void updateProgress(int max, int progress, String message) {
        // Same as setProgressWithMessage; the other two overloads advance by one or set only
        // progress.
        setProgressWithMessage(max, progress, message);
    }

    /** Advances the bar by one and shows the message. */
    public void updateProgress(String message) {
        incrementProgressMessage(message);
    }

    public void updateProgress(int progress) {
        // The builder keeps the value as given, while the bar clamps it to its max.
        builder.progress = progress;
        horizontalProgressBar.setProgress(progress);
        updatePercent();
    }

    public void setMaxAndProgress(int max, int progress) {
        // progress goes in as done and max as total, the reverse of this method's parameter order.
        updateFileSizeProgress(progress, max);
    }

    public void updateFileSizeProgress(int done, int total) {
        // Max before progress, for the same clamping reason as in reapply.
        horizontalProgressBar.setMax(total);
        horizontalProgressBar.setProgress(done);
        builder.progressMax = total;
        builder.progress = done;
        updatePercent();
    }

    /** Shows the message in the indeterminate section, from any thread. */
    public void postMessage(Handler handler, final String message) {
        // The view changes run on the handler's thread, so the handler must belong to the main
        // looper for this to be called from a worker thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                builder.indeterminateMessage = message;
                indeterminateMessageView.setText(message);
                // Forces the spinner section visible even if the builder had hidden it.
                show(indeterminateLayout, true);
            }
        });
    }

    /** Advances the horizontal progress by one, from any thread. */
    public void postAction(Handler handler) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // incrementProgress also stores the new value in the builder.
                incrementProgress();
            }
        });
    }

    /** Closes the dialog, from any thread. */
    public void postReset(Handler handler) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        });
    }

    /**
     * A row of a dialog list: icon, text and optional second line.
     */
    public static class ListItem {

        public Drawable icon;
        public String text;
        public String subText;
        /**
         * 0 means the adapter uses the row's default sub-text color.
         */
        public int subTextColor;
        /**
         * Read by the adapter for the choice button and changed by list taps and the choice
         * setters.
         */
        public boolean checked;
        public Object tag;
        /**
         * Not set by any constructor, so it stays 0 unless the caller assigns it; getItemId
         * returns it.
         */
        public int id;

        public ListItem() {
        }

        public ListItem(String text) {
            this.text = text;
        }

        public ListItem(String text, boolean checked) {
            this.text = text;
            this.checked = checked;
        }

        public ListItem(Drawable icon, String text) {
            this.icon = icon;
            this.text = text;
        }

        public ListItem(Drawable icon, String text, boolean checked) {
            this(icon, text);
            this.checked = checked;
        }

        public ListItem(Drawable icon, String text, String subText) {
            this(icon, text);
            this.subText = subText;
        }

        public ListItem(Drawable icon, String text, String subText, boolean checked) {
            this(icon, text, subText);
            this.checked = checked;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Returns the item so calls can be chained, as in new
         * ListItem(text).setChecked(true).setTag(x).
         */
        public ListItem setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }

        public ListItem setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public int getItemId() {
            return id;
        }

        @Override
        public String toString() {
            // Returns text as is, which can be null for an item built without one.
            return text;
        }
    }

    /**
     * Collects the dialog's parts; {@link #create()} builds the dialog.
     */
    public static class DialogBuilder {

        /**
         * theme is passed to the Dialog constructor and cannot change after the builder is made.
         */
        public final Context context;
        public final int theme;

        /**
         * Package-private so ThemedDialog reads them directly; a null text or message hides its
         * section in reapply.
         */
        CharSequence title, subtitle, message, positiveText, negativeText, neutralText;
        DialogInterface.OnClickListener positiveListener, negativeListener, neutralListener, itemListener;
        DialogInterface.OnMultiChoiceClickListener multiChoiceListener;
        Drawable icon;
        Integer iconTint;
        int backgroundRes;
        View customView, customTitle;
        List<ListItem> items;
        /**
         * The caller's array from setMultiChoiceItems, kept so taps write the new states back into
         * it.
         */
        boolean[] checkedItems;
        /**
         * Defaults to plain items: a tap calls itemListener and closes the dialog.
         */
        int choiceMode = ItemAdapter.MODE_ITEMS;
        CharSequence checkBoxText;
        boolean checkBoxChecked;
        CompoundButton.OnCheckedChangeListener checkBoxListener, titleCheckBoxListener;
        boolean titleCheckBox, titleCheckBoxChecked;
        String input, inputHint;
        TextWatcher inputWatcher;
        String indeterminateMessage, horizontalMessage;
        /**
         * progressMax starts at 100 and progress at 0.
         */
        int progressMax = 100, progress;
        Typeface titleTypeface, bodyTypeface;
        /**
         * Both start true, so the dialog can be cancelled with back or an outside tap unless
         * turned off.
         */
        boolean cancelable = true, canceledOnTouchOutside = true;
        DialogInterface.OnKeyListener keyListener;
        DialogInterface.OnCancelListener cancelListener;
        DialogInterface.OnDismissListener dismissListener;

        public DialogBuilder(Context context) {
            this(context, defaultTheme);
        }

        public DialogBuilder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        private String string(int resId) {
            return context.getString(resId);
        }

        public DialogBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public DialogBuilder setTitle(int resId) {
            // Resource overloads resolve the string at once through the builder's context, so the
            // builder holds only text.
            return setTitle(string(resId));
        }

        public DialogBuilder setTitleRes(int resId) {
            return setTitle(resId);
        }

        public DialogBuilder setTitle2(CharSequence title) {
            return setTitle(title);
        }

        public DialogBuilder setSubtitle(CharSequence subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public DialogBuilder setSubtitle(int resId) {
            return setSubtitle(string(resId));
        }

        public DialogBuilder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public DialogBuilder setIcon(int resId) {
            return setIcon(context.getResources().getDrawable(resId));
        }

        public DialogBuilder setIconRes(int resId) {
            return setIcon(resId);
        }

        public DialogBuilder setTitleIcon(int resId) {
            return setIcon(resId);
        }

        public DialogBuilder setIconTint(int color) {
            // Stored boxed so null can mean no tint; reapply applies it only when an icon is set
            // too.
            this.iconTint = color;
            return this;
        }

        public DialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public DialogBuilder setMessage(int resId) {
            return setMessage(string(resId));
        }

        public DialogBuilder setMessageRes(int resId) {
            return setMessage(resId);
        }

        public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public DialogBuilder setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(string(resId), listener);
        }

        public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public DialogBuilder setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(string(resId), listener);
        }

        public DialogBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            neutralText = text;
            neutralListener = listener;
            return this;
        }

        public DialogBuilder setNeutralButton(int resId, DialogInterface.OnClickListener listener) {
            return setNeutralButton(string(resId), listener);
        }

        public DialogBuilder setBackgroundResource(int resId) {
            this.backgroundRes = resId;
            return this;
        }

        public DialogBuilder setCustomView(View view) {
            // The same view instance is moved into the dialog's frame, taken out of any parent it
            // had.
            this.customView = view;
            return this;
        }

        public DialogBuilder setView(View view) {
            return setCustomView(view);
        }

        public DialogBuilder setCustomTitle(View view) {
            this.customTitle = view;
            return this;
        }

        /**
         * When icons is given it needs at least as many entries as names; a null name becomes the
         * text "null".
         */
        private static List<ListItem> toItems(Drawable[] icons, CharSequence[] names) {
            List<ListItem> list = new ArrayList<ListItem>();
            for (int i = 0; i < names.length; i++) {
                list.add(new ListItem(icons == null ? null : icons[i], String.valueOf(names[i])));
            }
            return list;
        }

        /**
         * Replaces the list and mode only; listeners set by earlier calls stay.
         */
        private DialogBuilder setList(List<ListItem> items, int mode) {
            this.items = items;
            this.choiceMode = mode;
            return this;
        }

        public DialogBuilder setItems(List<ListItem> items, DialogInterface.OnClickListener listener) {
            // The list given is used as is, and its items' checked flags are left unchanged.
            itemListener = listener;
            return setList(items, ItemAdapter.MODE_ITEMS);
        }

        public DialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            return setItems(toItems(null, items), listener);
        }

        public DialogBuilder setItems(Drawable[] icons, CharSequence[] items, DialogInterface.OnClickListener listener) {
            return setItems(toItems(icons, items), listener);
        }

        public DialogBuilder setItemsWithIcons(Drawable[] icons, CharSequence[] items, DialogInterface.OnClickListener listener) {
            return setItems(icons, items, listener);
        }

        public DialogBuilder setSingleChoiceItems(List<ListItem> items, int checkedItem, DialogInterface.OnClickListener listener) {
            // Only checkedItem is checked; a value outside the list, such as -1, leaves all
            // unchecked.
            for (int i = 0; i < items.size(); i++) {
                items.get(i).checked = i == checkedItem;
            }
            itemListener = listener;
            return setList(items, ItemAdapter.MODE_SINGLE_CHOICE);
        }

        public DialogBuilder setSingleChoiceItems(List<ListItem> items, DialogInterface.OnClickListener listener) {
            itemListener = listener;
            // Keeps each item's own checked flag.
            return setList(items, ItemAdapter.MODE_SINGLE_CHOICE);
        }

        public DialogBuilder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            return setSingleChoiceItems(toItems(null, items), checkedItem, listener);
        }

        public DialogBuilder setMultiChoiceItems(List<ListItem> items, DialogInterface.OnMultiChoiceClickListener listener) {
            // itemListener is left as it was; taps in this mode call only multiChoiceListener.
            multiChoiceListener = listener;
            return setList(items, ItemAdapter.MODE_MULTI_CHOICE);
        }

        public DialogBuilder setMultiChoiceItems(CharSequence[] items, boolean[] checked,
                                                 DialogInterface.OnMultiChoiceClickListener listener) {
            List<ListItem> list = toItems(null, items);
            // Copies states up to the shorter length: three items with two flags leave the third
            // unchecked. The array is also kept so taps update it.
            for (int i = 0; checked != null && i < checked.length && i < list.size(); i++) {
                list.get(i).checked = checked[i];
            }
            checkedItems = checked;
            return setMultiChoiceItems(list, listener);
        }

        public DialogBuilder setCheckBox(CharSequence text, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
            checkBoxText = text;
            checkBoxChecked = checked;
            checkBoxListener = listener;
            return this;
        }

        public DialogBuilder setCheckBox(int resId, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
            return setCheckBox(string(resId), checked, listener);
        }

        public DialogBuilder setTitleCheckBox(boolean checked, CompoundButton.OnCheckedChangeListener listener) {
            titleCheckBox = true;
            // Any call turns the title check box on; nothing here turns it off again.
            titleCheckBoxChecked = checked;
            titleCheckBoxListener = listener;
            return this;
        }

        public DialogBuilder setInput(String text, String hint, TextWatcher watcher) {
            // A null text becomes "" so the field is still shown; reapply shows the field whenever
            // input is not null.
            input = text == null ? "" : text;
            inputHint = hint;
            inputWatcher = watcher;
            return this;
        }

        public DialogBuilder setInput(String text, TextWatcher watcher) {
            return setInput(text, null, watcher);
        }

        /**
         * Fills the input field, not the message.
         */
        public DialogBuilder setText(String text) {
            return setInput(text, null, null);
        }

        public DialogBuilder setEditText(String text, String hint, TextWatcher watcher) {
            return setInput(text, hint, watcher);
        }

        public DialogBuilder setEditText(String text, TextWatcher watcher) {
            return setInput(text, null, watcher);
        }

        public DialogBuilder setIndeterminateMessage(String message) {
            indeterminateMessage = message;
            return this;
        }

        public DialogBuilder setIndeterminateMessageRes(int resId) {
            return setIndeterminateMessage(string(resId));
        }

        public DialogBuilder setProgressMessage(String message) {
            return setIndeterminateMessage(message);
        }

        public DialogBuilder setProgressMessage(int resId) {
            return setIndeterminateMessageRes(resId);
        }

        public DialogBuilder setSpinnerMessage(int resId) {
            return setIndeterminateMessageRes(resId);
        }

        public DialogBuilder setLoadingMessage(int resId) {
            return setIndeterminateMessageRes(resId);
        }

        public DialogBuilder setProgressText(String message) {
            return setIndeterminateMessage(message);
        }

        /** Shows or hides the spinner section (with no message of its own when shown). */
        public DialogBuilder setProgressVisible(boolean visible) {
            // Showing keeps an existing message and uses "" when there is none, since reapply
            // shows the section only for a non-null message; hiding sets it to null.
            indeterminateMessage = visible ? (indeterminateMessage == null ? "" : indeterminateMessage) : null;
            return this;
        }

        public DialogBuilder setProgressEnabled(boolean enabled) {
            return setProgressVisible(enabled);
        }

        public DialogBuilder setHorizontalMessage(String message) {
            horizontalMessage = message;
            return this;
        }

        public DialogBuilder setHorizontalProgress(int max, int progress, String message) {
            this.progressMax = max;
            this.progress = progress;
            // A null message becomes "" so the horizontal section is shown.
            return setHorizontalMessage(message == null ? "" : message);
        }

        public DialogBuilder setProgress(int max, int progress, boolean visible) {
            this.progressMax = max;
            this.progress = progress;
            // true keeps any existing message; false hides the section by clearing it.
            if (visible && horizontalMessage == null) {
                horizontalMessage = "";
            } else if (!visible) {
                horizontalMessage = null;
            }
            return this;
        }

        public DialogBuilder setProgress(int max, int progress, String message) {
            return setHorizontalProgress(max, progress, message);
        }

        /** Sets the horizontal progress as a percentage. */
        public DialogBuilder setProgress(double percent) {
            // The cast truncates: 42.9 becomes progress 42 of 100.
            return setProgress(100, (int) percent, true);
        }

        public DialogBuilder setTitleTypeface(Typeface typeface) {
            titleTypeface = typeface;
            return this;
        }

        public DialogBuilder setBodyTypeface(Typeface typeface) {
            bodyTypeface = typeface;
            return this;
        }

        public DialogBuilder setTitleTypefaceFromAsset(AssetManager assets, String path) {
            // Drops everything up to the first '/': "fonts/title.ttf" loads "title.ttf",
            // "a/b/c.ttf" loads "b/c.ttf", and a path with no slash is used whole since indexOf
            // returns -1.
            return setTitleTypeface(FontUtils.loadTypeface(assets, path.substring(path.indexOf('/') + 1)));
        }

        public DialogBuilder setBodyTypefaceFromAsset(AssetManager assets, String path) {
            return setBodyTypeface(FontUtils.loadTypeface(assets, path.substring(path.indexOf('/') + 1)));
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogBuilder setCancelable2(boolean cancelable) {
            return setCancelable(cancelable);
        }

        public DialogBuilder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public DialogBuilder setCanceledOnTouchOutside2(boolean cancel) {
            return setCanceledOnTouchOutside(cancel);
        }

        public DialogBuilder setOnKeyListener(DialogInterface.OnKeyListener listener) {
            this.keyListener = listener;
            return this;
        }

        public DialogBuilder setOnKeyListener2(DialogInterface.OnKeyListener listener) {
            return setOnKeyListener(listener);
        }

        public DialogBuilder setOnCancelListener2(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public DialogBuilder setOnDismissListener2(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public ThemedDialog create() {
            // Each call builds a new dialog sharing this builder, so later builder changes reach
            // every such dialog on its next reapply.
            return new ThemedDialog(this);
        }

        public ThemedDialog show() {
            ThemedDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }

    /** The same builder under its shorter name. */
    public static class Builder extends DialogBuilder {

        public Builder(Context context) {
            super(context);
        }

        public Builder(Context context, int theme) {
            super(context, theme);
        }
    }
}
