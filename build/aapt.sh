#!/usr/bin/env bash
# $1: the manifest package. Makes the R classes (for it and every package whose R the code uses),
# the resource apk and Robolectric's test_config.properties.
set -euo pipefail
pkg=$1; t=target
# ActionBarSherlock 4.4.0 source needs two small mends to compile against android-all (which holds hidden APIs)
sed -i 's/ ensureImeVisible(this, true);/ SearchView.ensureImeVisible(this, true);/' $t/abs/src/com/actionbarsherlock/widget/SearchView.java
sed -i "s/private boolean hasDividerBeforeChildAt/protected boolean hasDividerBeforeChildAt/" $t/vpi/src/com/viewpagerindicator/IcsLinearLayout.java
printf 'package com.actionbarsherlock;\npublic final class BuildConfig { public static final boolean DEBUG = false; }\n' > $t/abs/src/com/actionbarsherlock/BuildConfig.java
extra=com.actionbarsherlock:com.viewpagerindicator
for p in app app.manager app.resources common common.res filebrowser library library.appmanager library.res \
  library.resources linearcolorbar progressbar res resources resources.common resources.components resources.core \
  resources.library rominstaller widgets; do extra=$extra:com.jrummyapps.$p; done
extra=$extra:com.valdaza.app.managerfree
mkdir -p $t/generated-sources/r $t/classes/com/android/tools
rm -f $t/resources.ap_
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res -S $t/abs/res -S $t/vpi/res $( [ -d src/main/assets ] && echo -A src/main/assets ) --extra-packages $extra \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_ > $t/aapt.log 2>&1 \
  || { grep -v 'libpng warning' $t/aapt.log; exit 1; }
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" "$pkg" > $t/classes/com/android/tools/test_config.properties
