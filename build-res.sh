#!/bin/sh
# Run by Maven in generate-sources: unpacks each AAR that copy-dependencies left in target/aar,
# puts its classes in target/classes, and makes R for the app and every AAR with Debian's aapt,
# packing the binary resources that Robolectric loads (target/resources.ap_).
set -e
out=target
mkdir -p $out/classes $out/generated-sources/r
res="" pkgs=""
for aar in $out/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $out/classes
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $out/classes; done
  [ -d "$dir/res" ] && res="$res -S $dir/res"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  pkgs="$pkgs${pkgs:+:}$pkg"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
  -J $out/generated-sources/r -F $out/resources.ap_
