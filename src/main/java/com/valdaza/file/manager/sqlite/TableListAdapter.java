/*
 * Adapter over a list of strings, used both for table names and for one table's row values.
 * setNames must be called before the list asks for the count. Views are reused through a
 * ViewHolder stored as each view's tag. bind shows the text and either a table icon or, with
 * showRowNumbers, a drawn bitmap holding the row number.
 */
package com.valdaza.file.manager.sqlite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jrummyapps.resources.R;

import java.util.List;

public class TableListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<String> names;
	/**
	 * One Paint shared by every bind; color, size and antialias are set before each draw.
	 */
	private Paint paint = new Paint();
	/**
	 * TableView passes true for its row lists; TableListView uses the other constructor, which
	 * leaves this false.
	 */
	private boolean showRowNumbers;

	public TableListAdapter(Context context, boolean showRowNumbers) {
		inflater = LayoutInflater.from(context);
		this.showRowNumbers = showRowNumbers;
	}

	public TableListAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		this.showRowNumbers = false;
	}

	@Override
	public int getCount() {
		// names stays null until setNames is called, so this throws if the list queries the
		// adapter before then.
		return names.size();
	}

	@Override
	public Object getItem(int position) {
		return getItemAt(position);
	}

	public String getItemAt(int position) {
		return names.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so they change if the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.fb_list_item_db, null);
			holder = new ViewHolder();
			holder.nameView = (TextView) convertView
					.findViewById(R.id.file_name);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.file_icon);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// A position at or past the end of the list yields null instead of a bound view.
		if (position >= names.size()) {
			convertView = null;
		} else {
			holder.bind(position, names.get(position));
		}

		return convertView;
	}
	
	public void setNames(List<String> names) {
		this.names = names;
	}

	public class ViewHolder {

		private ImageView iconView;
		private TextView nameView;

		private void bind(int position, String name) {
			nameView.setSingleLine(true);
			nameView.setText(name);
			final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
			// Margins are in pixels: 15 left, 25 top, 20 right, 25 bottom.
			layoutParams.setMargins(15, 25, 20, 25);
			iconView.setLayoutParams(layoutParams);
			iconView.setImageResource(R.drawable.table);

			// replace the table icon with the 1-based row number
			if (showRowNumbers) {
				// Draws on a 72x52 pixel bitmap that is first cleared to transparent. The
				// translucent gray box spans 2 to 70 by 2 to 50, leaving a 2-pixel clear border,
				// and the white text sits on a baseline at y=42 inside the box.
				Bitmap bitmap = Bitmap.createBitmap(72, 52,
						Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				canvas.drawARGB(0, 0, 0, 0);
				paint.setColor(0x40808080);
				canvas.drawRect(2.0f, 2.0f, 70.0f, 50.0f, paint);
				paint.setTextSize(32.0f);
				paint.setAntiAlias(true);
				paint.setColor(0xffffffff);
				// The number is 1-based, so position 0 shows "1" and position 99 shows "100".
				canvas.drawText((position + 1) + "", 2.0f, 42.0f, paint);
				iconView.setImageBitmap(bitmap);
			}
		}

	}

}
