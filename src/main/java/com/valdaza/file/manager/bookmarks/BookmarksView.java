/*
 * Runs the bookmarks panel. It finds the add button, list and empty-state text inside the given
 * parent, then loads saved bookmarks, sorts them by name and shows them through the inner adapter.
 * The bookmarks list is shared state: the adapter reads it, the row listeners index into it, and
 * removeBookmark and FolderSelectionListener change it together with the database before notifying
 * the adapter. Taps and long presses go to the listeners set by callers.
 */
package com.valdaza.file.manager.bookmarks;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valdaza.file.manager.chooser.FileItem;
import com.valdaza.file.manager.filetypes.FileCategories;
import com.valdaza.file.manager.filetypes.ThumbnailUtil;
import com.jrummyapps.resources.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class BookmarksView {
	 
    private ImageButton addButton;
    private ListView listView;
    private TextView emptyView;
    /**
     * The adapter reads this same list object, so every change must be followed by
     * adapter.notifyDataSetChanged().
     */
    ArrayList<BookmarkStore.Bookmark> bookmarks;
    BookmarkAdapter adapter;
    OnBookmarkClickListener clickListener;
    OnBookmarkLongClickListener longClickListener;
    BookmarkStore store;
    Context context;
    BookmarksView self;
    
    public void setClickListener(OnBookmarkClickListener listener) {
    	clickListener = listener;
    }
    
    public void setLongClickListener(OnBookmarkLongClickListener listener) {
    	longClickListener = listener;
    }
    
    /**
     * The parent must contain views with the ids add_bookmark, listview and no_results, because
     * all three are used right away.
     */
    public BookmarksView(Context context, ViewGroup parent) {
    	this.context = context;
    	self = this;
        addButton = (ImageButton) parent.findViewById(R.id.add_bookmark);
        listView = (ListView) parent.findViewById(R.id.listview);
        emptyView = (TextView) parent.findViewById(R.id.no_results);
        
        store = new BookmarkStore(this.context);
        adapter = new BookmarkAdapter(this.context);
        
        bookmarks = store.getBookmarks();
        Collections.sort(bookmarks, new NameComparator());
        // The adapter receives the list object itself, not a copy, so later edits and sorts are
        // visible to it.
        adapter.setBookmarks(bookmarks);
        listView.setAdapter(adapter);
        
        updateEmptyState(bookmarks.isEmpty());
        
        addButton.setOnClickListener(new AddBookmarkClickListener(this));
        
        listView.setOnItemClickListener(new BookmarkClickListener(this));
        
        listView.setOnItemLongClickListener(new BookmarkLongClickListener(this));
    }
    
    /**
     * Stores an item as a bookmark without touching any open BookmarksView, so a list already on
     * screen does not show it. The item's display name is used unless the path is the root or a
     * recognized standard folder, which get localized labels.
     */
    public static void addBookmark(Context context, FileItem item) {
    	BookmarkStore store = new BookmarkStore(context);
    	String name = item.getDisplayName();
    	String location = item.getPath();
    	 FileCategories.FileCategory fileCategory = FileCategories.getCategory(location);
         // The switch runs after this check, so a category label would replace the root label.
         if (location.equals("/")) {
        	 name = context.getString(R.string.fbj_system_root);
         }
         switch (fileCategory) {
         	case EXTERNAL_STORAGE_DIR:
         		name = context.getString(R.string.fbj_external_storage);
         		break;
         	case DOWNLOAD_DIR:
         		name = context.getString(R.string.fbj_downloads);
         		break;
         	case PICTURE_DIR:
         		name = context.getString(R.string.fbj_pictures);
         		break;
         	case MUSIC_DIR:
         		name = context.getString(R.string.fbj_music);
         		break;
         	case VIDEO_DIR:
         		name = context.getString(R.string.fbj_videos);
         		break;
         	case DOCUMENTS_DIR:
         		name = context.getString(R.string.fbj_docuemnts);
         		break;
         }
         // No duplicate check is made, so bookmarking the same path twice stores two rows.
         store.insert(name, location);
    }
    
    /**
     * The database loses every row with this path, but the list drops only this exact object,
     * because Bookmark keeps Object's equals.
     */
    public void removeBookmark(BookmarkStore.Bookmark bookmark) {
    	store.deleteByLocation(bookmark.getLocation());
    	bookmarks.remove(bookmark);
		adapter.notifyDataSetChanged();
		updateEmptyState(bookmarks.isEmpty());
    }
    
    /**
     * The empty text appears with an animation only if it is not already visible, so repeated
     * calls do not replay it. A non-empty list hides the text and reveals the list if it was
     * hidden. The list is never hidden here.
     */
    void updateEmptyState(boolean isEmpty) {
		if (isEmpty && emptyView.getVisibility() != View.VISIBLE) {
			emptyView.setVisibility(View.VISIBLE);
			emptyView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.appear));
		} else if (!isEmpty) {
			if (emptyView.getVisibility() == View.VISIBLE) {
				emptyView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.disappear));
				emptyView.setVisibility(View.GONE);
			}
			if (listView.getVisibility() != View.VISIBLE) {
				listView.setVisibility(View.VISIBLE);
				listView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.appear));
			}
		}
	}
    
    /**
     * Every call reads the enclosing view's current bookmarks field, and item ids are simply
     * positions.
     */
    class BookmarkAdapter extends BaseAdapter {

    	private LayoutInflater inflater;
        private Context context;
        private Resources resources;

        public BookmarkAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            resources = context.getResources();
            this.context = context;
        }

        @Override
        public int getCount() {
            return bookmarks.size();
        }

        @Override
        public Object getItem(int position) {
            return bookmarks.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // When view is not null, we can reuse it directly, there is no need to re-inflate it.
            // We only inflate a new View when the view supplied by ListView is null.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.fb_list_item_file, null);

                // Creates a ViewHolder and store references to the four children views
                holder = new ViewHolder();
                holder.icon = (ImageView) convertView.findViewById(R.id.file_icon);
                holder.nameView = (TextView) convertView.findViewById(R.id.file_name);
                holder.infoView = (TextView) convertView.findViewById(R.id.file_info);
                holder.dateView = (TextView) convertView.findViewById(R.id.file_date);

                convertView.setTag(holder);
            } else {
                // Get the ViewHolder back to get fast access to the TextViews.
                holder = (ViewHolder) convertView.getTag();
            }

            // Binding runs on every call because a recycled row may still show another bookmark.
            holder.bind(bookmarks.get(position));

            return convertView;
        }

        public void setBookmarks(ArrayList<BookmarkStore.Bookmark> bookmarks) {
        	BookmarksView.this.bookmarks = bookmarks;
        }

        public class ViewHolder {
        	private ImageView icon;
    	    private TextView nameView;
    	    private TextView infoView;
    	    private TextView dateView;
        	
        	/**
        	 * The date is cleared so a recycled row shows no leftover date. The icon starts as the
        	 * generic folder drawable and is replaced by ThumbnailUtil's drawable only when the
        	 * location is an existing directory.
        	 */
        	private void bind(BookmarkStore.Bookmark bookmark) {
        		nameView.setText(bookmark.getName());
        		infoView.setText(bookmark.getLocation());
        		dateView.setText("");
        		Drawable drawable = resources.getDrawable(R.drawable.fb_folder);
    	        File file = new File(bookmark.getLocation());
    	        if (file.isDirectory()) {
    	            drawable = ThumbnailUtil.getFileDrawable(context, file);
    	        }
    	        icon.setImageDrawable(drawable);
        	}
        }
    }
    
    /**
     * Compares lowercased names, so "music" and "Music" tie. Because Collections.sort is stable,
     * tied bookmarks keep their previous order.
     */
    class NameComparator implements Comparator {
    	    	
    	@Override
    	public int compare(Object one, Object two) {
			return compareNames((BookmarkStore.Bookmark) one, (BookmarkStore.Bookmark) two);
		}

		public int compareNames(BookmarkStore.Bookmark one, BookmarkStore.Bookmark two) {
			return one.getName().toLowerCase().compareTo(two.getName().toLowerCase());
		}
    }
    
}
