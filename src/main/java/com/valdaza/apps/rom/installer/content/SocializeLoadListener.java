/*
 * Listener subclass that holds its container and overrides a with an empty body, ignoring its
 * argument.
 */
package com.valdaza.apps.rom.installer.content;

class SocializeLoadListener extends com.socialize.n.b.a_2 {
    final SocializeContainer container;

    SocializeLoadListener(SocializeContainer container) {
        this.container = container;
    }

    @Override
    public void a(com.socialize.h.b error) {
    }
}
