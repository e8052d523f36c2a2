#!/bin/sh -e
mkdir -p target/res/values
# R's fields as public ids
sed -n '1i<resources>
$a</resources>
/class /{s/.* \(.*\) {/\1/;h}
/int /{G;s/.* \(.*\) = \(.*\);\n\(.*\)/<public type="\3" name="\1" id="\2"\/>/p}' \
    src/main/java/ru/ixtania/mobile/sushiart5702/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res \
    -I /usr/share/android-framework-res/framework-res.apk -F target/res.apk
mvn -B test
