#!/bin/bash
# Makes the stub server's TLS keystore (also the tests' trust store) once: one self-signed
# certificate whose names are every host of stubs/server/hosts.
# Also writes target/hosts: stubs/server/hosts with this checkout's own loopback address, so that
# test runs of two checkouts on one machine don't wait for each other's ports.
# And target/tmp, the tests' temporary folder (the cloud stand-ins' folders are there).
out=target/stub-server.jks
mkdir -p target/tmp
n=$(pwd | cksum | cut -d' ' -f1)
sed "s/^127\.0\.0\.1 /127.$((n % 200 + 1)).$((n / 200 % 250 + 1)).$((n / 50000 % 250 + 1)) /" stubs/server/hosts > target/hosts
[ "$out" -nt stubs/server/hosts ] && exit 0
rm -f "$out"
san=$(grep -v '^#' stubs/server/hosts | awk '{print "dns:" $2}' | paste -sd, -)
exec keytool -genkeypair -keystore "$out" -storepass changeit -keypass changeit -alias stub \
  -keyalg RSA -validity 3650 -dname CN=stub-server -ext "SAN=$san"
