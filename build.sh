set -e
mvn -q dependency:copy-dependencies
awk '/class/{t=$5}/=/{printf "com.pritavo.books17301:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/pritavo/books17301/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I target/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids target/ids -o target/app.ap_ target/res.zip
unzip -oq target/dependency/monitor-*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test "$@"
