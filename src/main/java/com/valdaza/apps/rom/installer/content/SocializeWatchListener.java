/*
 * Listener subclass that holds its container and overrides a with an empty body, ignoring its
 * argument.
 */
package com.valdaza.apps.rom.installer.content;

class SocializeWatchListener extends com.socialize.n.e.a_2 {
    final SocializeContainer container;

    SocializeWatchListener(SocializeContainer container) {
        this.container = container;
    }

    @Override
    public void a(com.socialize.h.b arg0) {
    }
}
