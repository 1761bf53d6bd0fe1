/*
 * View helper that looks up the watch, like and comment layouts and their count labels under a
 * root view. When given an entity key, it builds an entity from that key and makes two library
 * calls, each with a listener from this package.
 */
package com.valdaza.apps.rom.installer.content;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jrummyapps.library.R;
import com.socialize.c_2;
import com.socialize.s_2;

public class SocializeContainer
extends BaseViewHelper
{
    private com.socialize.g.b socializeEntity;
    private TextView likeCount;
    private TextView watchCount;
    private TextView commentCount;
    private LinearLayout watchLayout;
    private LinearLayout likeLayout;
    private LinearLayout commentLayout;
    private boolean loaded;

    public SocializeContainer(Context ctx, View root) {
        super(ctx, root);
        this.watchLayout = ((LinearLayout) findViewById(R.id.ll_socialize_watch));
        this.likeLayout = ((LinearLayout) findViewById(R.id.ll_socialize_like));
        this.commentLayout = ((LinearLayout) findViewById(R.id.ll_socialize_comment));
        this.likeCount = ((TextView) findViewById(R.id.ll_socialize_like_count));
        this.watchCount = ((TextView) findViewById(R.id.tv_socialize_watch_count));
        this.commentCount = ((TextView) findViewById(R.id.ll_socialize_comment_count));
    }

    public void refresh() {
        s_2.a(
                getActivity(),
                socializeEntity,
                new SocializeWatchListener(this)
        );
    }

    /**
     * The entity is built with entityKey in both arguments; entityName appears only in the log
     * line.
     */
    public void load(String entityKey, String entityName) {
        socializeEntity = com.socialize.g.b.a(
                entityKey,
                entityKey
        );
        // refresh runs after socializeEntity is assigned, since it passes that field on.
        if (!loaded) refresh();
        Log.i("SocializeContainer", "Loading " + entityKey + " - " + entityName);
        // A new SocializeLoadListener is created on every load call.
        c_2.a(getActivity(), entityKey, new SocializeLoadListener(this));
    }
}
