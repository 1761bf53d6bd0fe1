// Stand-in name for support-v4's SearchViewCompat, handing on to the real library.
package android.support.v4.widget;

import android.content.Context;
import android.view.View;

public class k {

	/** newSearchView */
	public static View a(Context context) {
		return SearchViewCompat.newSearchView(context);
	}

	/** setOnQueryTextListener */
	public static void a(View searchView, b listener) {
		SearchViewCompat.setOnQueryTextListener(searchView, listener);
	}

	/** OnQueryTextListenerCompat */
	public static abstract class b extends SearchViewCompat.OnQueryTextListenerCompat {

		/** onQueryTextSubmit */
		public boolean a(String query) {
			return false;
		}

		/** onQueryTextChange */
		public boolean b(String newText) {
			return false;
		}

		@Override
		public boolean onQueryTextSubmit(String query) {
			return a(query);
		}

		@Override
		public boolean onQueryTextChange(String newText) {
			return b(newText);
		}
	}
}
