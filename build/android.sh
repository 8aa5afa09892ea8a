#!/usr/bin/env bash
# Puts the classes of each AAR on the class path, links the resources with aapt into R and the
# resource apk that Robolectric reads, and writes BuildConfig.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
fw=/usr/share/android-framework-res/framework-res.apk
gen=$t/generated-sources/android
mkdir -p $t/classes $t/test-classes/com/android/tools $gen
res=()
pkgs=(net.duohuo.core butterknife com.qq.e com.haodanku.sdk)
for a in $t/aars/*.aar; do
  d=${a%.aar}
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
  out=$t/classes
  case "$d" in */monitor-*) out=$t/test-classes ;; esac
  [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d $out 
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -name '*.xml' -path '*values*' -exec \
      sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -I $fw \
  -J $gen --extra-packages "$extra" -F $t/resources.ap_
mkdir -p $gen/net/duohuo/magapp
cat > $gen/net/duohuo/magapp/BuildConfig.java <<JAVA
package net.duohuo.magapp;

public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "net.duohuo.magapp";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final boolean ad = false;
    public static final boolean cjad = false;
}
JAVA
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=net.duohuo.magapp
PROPS
