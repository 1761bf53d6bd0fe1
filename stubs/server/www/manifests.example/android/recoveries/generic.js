[{"name":"TWRP v. 2.8.7.0","type":3,"url":"http://manifests.example/android/recoveries/twrp-2.8.7.0-generic.img"}]
