#!/bin/bash
# Makes the stub server's TLS keystore (also the tests' trust store) once: one self-signed
# certificate whose names are every host of stubs/server/hosts.
out=target/stub-server.jks
[ "$out" -nt stubs/server/hosts ] && exit 0
mkdir -p target; rm -f "$out"
san=$(grep -v '^#' stubs/server/hosts | awk '{print "dns:" $2}' | paste -sd, -)
exec keytool -genkeypair -keystore "$out" -storepass changeit -keypass changeit -alias stub \
  -keyalg RSA -validity 3650 -dname CN=stub-server -ext "SAN=$san"
