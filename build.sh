set -e
mvn -q test-compile
awk '/class [a-z]+ /{t=$5}/=/{print "com.pritavo.books15411:"t"/"$4" = "$6}' src/main/java/com/pritavo/books15411/R.java|tr -d ';'>target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/resources.ap_ -I $(find ~/.m2 -name 'android-all-14*.jar') --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids target/ids.txt target/res.zip
unzip -qo $(find ~/.m2 -name 'monitor-*.aar') classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
mvn -q surefire:test
