/*
 * Builds a custom-styled dialog from one inflated layout. Its title, icon, item list, progress
 * spinner, checkbox, three buttons, web view and message or custom content are each shown or
 * hidden by what was set on the builder. Callers chain setters on Builder and then call create,
 * which wires every section in one pass and returns the dialog ready to show. Button and item taps
 * go to DialogInterface listeners, with the dialog itself as the source. The checkbox state is
 * published through a single static flag shared by every dialog.
 */
package com.valdaza.app.managerfree.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.valdaza.app.managerfree.R;

import java.util.ArrayList;
import java.util.HashMap;

public class PopupDialog extends Dialog {
	
	/**
	 * Reset by each create call to the builder's initial checked value, then updated by the
	 * checkbox listener. It therefore reflects the most recently created dialog.
	 */
	public static boolean mIsChecked;
	
	public PopupDialog(Context context, int theme) {
		super(context, theme);
	}

	public PopupDialog(Context context) {
		super(context);
	}

	/**
	 * Collects content in fields, and nothing is built until create, so setters may be called in
	 * any order and a repeated setter overwrites the earlier value.
	 */
	public static class Builder {

		private Context context;
		private String message, title, checkboxText, negativeButtonText, positiveButtonText, neutralButtonText, url;
		private View contentView;
		private Drawable icon;
		private String[] listItems;
		private Drawable[] listIcons;
		
		/**
		 * All false by default: no spinner, divider shown, checkbox unchecked, and no link-loading
		 * override in the web view.
		 */
		private boolean setChecked, hideDiv, showSpinner, overrideLoading;
		private boolean positiveButtonBackground, negativeButtonBackground, neutralButtonBackground;

		DialogInterface.OnClickListener negativeButtonClickListener;
		DialogInterface.OnClickListener positiveButtonClickListener;
		DialogInterface.OnClickListener neutralButtonClickListener;
		DialogInterface.OnClickListener itemClickListener;
		
		DialogInterface.OnDismissListener onDismissListener;
		
		/**
		 * False unless setCancelable(true) is called; while false, the back key is consumed and
		 * the dialog stays open.
		 */
		boolean mCancelable;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setMessage(int message) {
			this.message = (String) context.getText(message);
			return this;
		}
		
		public Builder showSpinner(boolean show) {
			showSpinner = show;
			return this;
		}
		
		public Builder hideDivider(boolean hide) {
			hideDiv = hide;
			return this;
		}
		
		public Builder setCancelable(boolean mode) {
			mCancelable = mode;
			return this;
		}
		
		/**
		 * Returns true only for a tracked, uncanceled release of the call key.
		 */
		public boolean onKeyUp(int keyCode, KeyEvent event) {
	        if (keyCode == KeyEvent.KEYCODE_CALL
	                && event.isTracking() && !event.isCanceled()) {
	            return true;
	        }
	        return false;
	    }

		public Builder setTitle(int title) {
			this.title = (String) context.getText(title);
			return this;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setIcon(Drawable dd) {
			icon = dd;
			return this;
		}
		
		public Builder setCheckboxMsg(String msg) {
			checkboxText = msg;
			return this;
		}
		
		/**
		 * Without the override flag, the web view is given no custom client for link clicks.
		 */
		public Builder setWebView(String page) {
			url = page;
			return this;
		}
		
		public Builder setWebView(String page, boolean overrideUrl) {
			url = page;
			overrideLoading = overrideUrl;
			return this;
		}
		
		/**
		 * Sets the label, which makes the checkbox row visible in create, and the box's initial
		 * state.
		 */
		public Builder setCheckbox(String msg, boolean checked) {
			checkboxText = msg;
			setChecked = checked;
			return this;
		}

		public Builder setContentView(View v) {
			contentView = v;
			return this;
		}

		public Builder setPositiveButton(int positiveButtonText,
				DialogInterface.OnClickListener listener) {
			this.positiveButtonText = (String) context
					.getText(positiveButtonText);
			this.positiveButtonClickListener = listener;
			return this;
		}

		/**
		 * With background true, the button gets the btn_main drawable instead of its layout
		 * default.
		 */
		public Builder setPositiveButton(String positiveButtonText, boolean background,
				DialogInterface.OnClickListener listener) {
			this.positiveButtonBackground = background;
			this.positiveButtonText = positiveButtonText;
			this.positiveButtonClickListener = listener;
			return this;
		}
		
		public Builder setNeutralButton(int neutralButtonText,
				DialogInterface.OnClickListener listener) {
			this.neutralButtonText = (String) context
					.getText(neutralButtonText);
			this.neutralButtonClickListener = listener;
			return this;
		}

		public Builder setNeutralButton(String neutralButtonText, boolean background,
				DialogInterface.OnClickListener listener) {
			this.neutralButtonBackground = background;
			this.neutralButtonText = neutralButtonText;
			this.neutralButtonClickListener = listener;
			return this;
		}
		
		public Builder setNegativeButton(int negativeButtonText,
				DialogInterface.OnClickListener listener) {
			this.negativeButtonText = (String) context
					.getText(negativeButtonText);
			this.negativeButtonClickListener = listener;
			return this;
		}
		
		/**
		 * Stores the listener that create's key handler calls on each back-key release, whether or
		 * not the dialog is cancelable.
		 */
		public Builder onBackPressed(DialogInterface.OnDismissListener onDismissListener) {
			this.onDismissListener = onDismissListener;
			return this;
		}

		public Builder setNegativeButton(String negativeButtonText, boolean background,
				DialogInterface.OnClickListener listener) {
			this.negativeButtonBackground = background;
			this.negativeButtonText = negativeButtonText;
			this.negativeButtonClickListener = listener;
			return this;
		}
		
		public Builder setItems(int itemsId, DialogInterface.OnClickListener listener) {
			this.listItems = context.getResources().getStringArray(itemsId);
			this.itemClickListener = listener;
			return this;
		}
		
		public Builder setItems(String[] items, DialogInterface.OnClickListener listener) {
			this.listItems = items;
			this.itemClickListener = listener;
			return this;
		}
		
		/**
		 * drawables must hold at least as many entries as items, since create reads one icon per
		 * item by the same index.
		 */
		public Builder setItems(String[] items, Drawable[] drawables, DialogInterface.OnClickListener listener) {
			this.listItems = items;
			this.listIcons = drawables;
			this.itemClickListener = listener;
			return this;
		}

		public PopupDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// R.style.Dialog is passed as the dialog theme; the layout below is added with full
			// width and wrapped height.
			final PopupDialog dialog = new PopupDialog(context, R.style.Dialog);
			View layout = inflater.inflate(R.layout.dialog, null);
			dialog.addContentView(layout,
					new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.FILL_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
			
			((TextView) layout.findViewById(R.id.title)).setText(title);
			((TextView) layout.findViewById(R.id.title)).setTypeface(Typeface.createFromAsset(context.getAssets(),  "fonts/sonysketch.ttf"));
			((ImageView) layout.findViewById(R.id.dialog_icon)).setBackgroundDrawable(icon);
			
			// Only the release of an uncanceled back press is handled, and the dismiss listener
			// runs first. Returning true when not cancelable swallows the key so the dialog stays;
			// returning false lets the dialog's own back handling cancel it.
			dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
				        if (onDismissListener != null) onDismissListener.onDismiss(dialog);
				        return !mCancelable;
				    }
				    return false;
				}
			});
			
			// A list replaces the button row entirely, so buttons set alongside items are not
			// visible.
			if (listItems != null) {
				layout.findViewById(R.id.btns).setVisibility(View.GONE);
				ListView lv = (ListView) layout.findViewById(R.id.ListItems);
				
				// With icons, each row is a map from "text" and "img" to the item's label and
				// drawable. SimpleAdapter routes them to text1 and img, and ListViewBinder puts
				// the drawable into the ImageView.
				if (listIcons != null) {
					ArrayList<HashMap<String, Object>> Item = new ArrayList<HashMap<String, Object>>();
					for(int i = 0; i < listItems.length; i++) {
						HashMap<String, Object> hm = new HashMap<String, Object>();
						hm.put("text", listItems[i]);
						hm.put("img", listIcons[i]);
						Item.add(hm);
					}
					
					SimpleAdapter adapter = new SimpleAdapter(dialog.getContext(), Item, R.layout.list_items,
							new String[] {"text", "img"}, new int[] {R.id.text1, R.id.img});
					adapter.setViewBinder(new ListViewBinder());
					
					lv.setAdapter(adapter);
					lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
					lv.setDivider(context.getResources().getDrawable(R.drawable.div));
					lv.setDividerHeight(1);
					lv.setPadding(0, 15, 0, 15);	
				} else {
					lv.setAdapter(new ArrayAdapter<String>(dialog.getContext(),
							R.layout.list_dialog, listItems));
					lv.setDivider(null);
				}
				// A transparent selector and a zero cache color hint keep the dialog background
				// visible behind rows when pressed or scrolled.
				lv.setSelector(R.drawable.trans);
				lv.setCacheColorHint(0x00000000);
				
				if (itemClickListener != null) {
					((ListView) layout.findViewById(R.id.ListItems)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							// The listener receives the clicked row's position as its which
							// argument, and the dialog is not dismissed here.
							itemClickListener.onClick(dialog, position);
						}
					});
				}
			} else {
				layout.findViewById(R.id.ListItems).setVisibility(View.GONE);
			}
			
			if (showSpinner) {
				((ProgressBar) layout.findViewById(R.id.dialogProgress)).setVisibility(View.VISIBLE);
			} else {
				((ProgressBar) layout.findViewById(R.id.dialogProgress)).setVisibility(View.GONE);
			}
			
			CheckBox cb = ((CheckBox) layout.findViewById(R.id.checkbox));
			// Written even when no checkbox is shown, so it always starts from the builder's
			// initial value.
			mIsChecked = setChecked;
			// The checkbox row is made visible only when a label was set.
			if (checkboxText != null) {
				((LinearLayout) layout.findViewById(R.id.checkboxLayout)).setVisibility(View.VISIBLE);
				((TextView) layout.findViewById(R.id.checkboxMsg)).setText(checkboxText);
				cb.setChecked(setChecked);
				cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		            @Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		            	mIsChecked = isChecked;
		            }
				});
			} else {
				cb.setVisibility(View.GONE);
			}
			
			// Each button follows the same rule: no text hides it; text shows it in the custom
			// font. A click listener is attached only if one was given, so a labelled button
			// without a listener does nothing on tap.
			if (positiveButtonText != null) {
				if (positiveButtonBackground) {
					((Button) layout.findViewById(R.id.positiveButton)).setBackgroundResource(R.drawable.btn_main);
				}
				((Button) layout.findViewById(R.id.positiveButton)).setText(positiveButtonText);
				((Button) layout.findViewById(R.id.positiveButton)).setTypeface(Typeface.createFromAsset(context.getAssets(),  "fonts/sonysketch.ttf"));
				if (positiveButtonClickListener != null) {
					((Button) layout.findViewById(R.id.positiveButton))
							.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// Clicks never dismiss the dialog by themselves; the listener
									// must call dismiss if the dialog should close.
									positiveButtonClickListener.onClick(dialog,
											DialogInterface.BUTTON_POSITIVE);
								}
							});
				}
			} else {
				layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);
			}

			if (neutralButtonText != null) {
				if (neutralButtonBackground) {
					((Button) layout.findViewById(R.id.neutralButton)).setBackgroundResource(R.drawable.btn_main);
				}
				((Button) layout.findViewById(R.id.neutralButton)).setText(neutralButtonText);
				((Button) layout.findViewById(R.id.neutralButton)).setTypeface(Typeface.createFromAsset(context.getAssets(),  "fonts/sonysketch.ttf"));
				if (neutralButtonClickListener != null) {
					((Button) layout.findViewById(R.id.neutralButton))
							.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									neutralButtonClickListener.onClick(dialog,
											DialogInterface.BUTTON_NEUTRAL);
								}
							});
				}
			} else {
				layout.findViewById(R.id.neutralButton).setVisibility(View.GONE);
			}
			
			if (negativeButtonText != null) {
				if (negativeButtonBackground) {
					((Button) layout.findViewById(R.id.negativeButton)).setBackgroundResource(R.drawable.btn_main);
				}
				((Button) layout.findViewById(R.id.negativeButton)).setText(negativeButtonText);
				((Button) layout.findViewById(R.id.negativeButton)).setTypeface(Typeface.createFromAsset(context.getAssets(),  "fonts/sonysketch.ttf"));
				if (negativeButtonClickListener != null) {
					((Button) layout.findViewById(R.id.negativeButton))
							.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									negativeButtonClickListener.onClick(dialog,
											DialogInterface.BUTTON_NEGATIVE);
								}
							});
				}
			} else {
				layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
			}
			
			WebView wv = (WebView) layout.findViewById(R.id.WebView);
			if (url != null) {
				wv.setVisibility(View.VISIBLE);
				// A transparent background lets the dialog's own background show through the page.
				wv.setBackgroundColor(0x00000000);
				
				// Links not starting with "http" are loaded inside this view and reported as
				// handled; returning false for http links lets the web view load them itself.
				if (overrideLoading) {
					wv.setWebViewClient(new WebViewClient() {
						@Override
						public boolean shouldOverrideUrlLoading(WebView view, String url) {
							if (!url.startsWith("http")) {
								view.loadUrl(url);
								return true;
							}
							return false;
						}
					});
				}

				// A value starting with "http" or ending in "html" is loaded as an address, and
				// anything else is rendered as inline HTML. For example, "<b>Hi</b>" goes to
				// loadData while "about.html" goes to loadUrl.
				if (url.startsWith("http") || url.endsWith("html")) {
					wv.loadUrl(url);
				} else {
					wv.loadData(url, "text/html", null);
				}
			} else {
				wv.setVisibility(View.GONE);
			}
			
			// The message wins over a custom view: contentView is used only when no message was
			// set, and it replaces whatever the content area held.
			if (message != null) {
				((TextView) layout.findViewById(R.id.message)).setText(message);
				((TextView) layout.findViewById(R.id.message)).setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/default.ttf"));
			} else if (contentView != null) {
				((LinearLayout) layout.findViewById(R.id.content))
						.removeAllViews();
				((LinearLayout) layout.findViewById(R.id.content))
						.addView(contentView, new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			
			// The divider under the title stays shown unless hideDivider(true) was called.
			if (hideDiv) {
				layout.findViewById(R.id.title_divider).setVisibility(View.GONE);
			}
			
			dialog.setContentView(layout);
			return dialog;
		}
		
		public interface OnDismissListener {
			void onDismiss(DialogInterface dialog);
		}
	}
}
