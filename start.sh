#!/bin/sh
# The start command: starts the stub backend of stubs/ on 127.0.0.1:8787, then the app under
# Robolectric (manifest application + launcher activity); prints the screen it reaches.
set -e
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt
java -cp "target/classes:$(cat target/cp.txt)" backend.StubBackend &
BACKEND=$!
trap 'kill $BACKEND' EXIT
GM=LEGACY; [ "$(uname -m)" = x86_64 ] && GM=NATIVE
mvn -q -B surefire:test -Dtest=StartApp -Dbackend.url=http://127.0.0.1:8787 -Drobolectric.graphicsMode=$GM
