#!/bin/sh -e
# Unpacks the AARs, makes R and res.apk, starts the API stand-in and tests.
mvn -q dependency:copy-dependencies -DincludeTypes=aar -Dmdep.prependGroupId=true
mkdir -p target/classes target/gen
S=; P=
for a in target/dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M AndroidManifest.xml -S res $S --extra-packages ${P#:} \
  -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/res.apk
javac -d target/classes $(find target/gen -name R.java)
python3 stubs/tmdb.py & trap "kill $!" EXIT
mvn test
