#!/bin/sh
# Packs the manifest and resources with aapt into target/app.ap_, each at the id that R.java gives it.
# $1: the android-all jar, whose framework resources aapt links against.
set -e
gen=target/generated-res
rm -rf $gen && mkdir -p $gen/values $gen/raw
{
  echo '<resources>'
  awk '/class [a-z]+ \{/ { type = $5 }
    /static int/ { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
      print "  <public type=\"" type "\" name=\"" name "\" id=\"" $6 "\"/>" }' src/main/java/com/zenvilix/wellsmobile/R.java
  echo '</resources>'
} > $gen/values/public.xml
npm pack -q @expo/vector-icons@14.1.0 --pack-destination target
tar xzf target/expo-vector-icons-14.1.0.tgz -C target package/build/vendor/react-native-vector-icons/Fonts
for font in target/package/build/vendor/react-native-vector-icons/Fonts/*.ttf; do
  cp "$font" $gen/raw/node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_$(basename "$font" | tr A-Z a-z)
done
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S $gen --auto-add-overlay -I "$1" -F target/app.ap_
