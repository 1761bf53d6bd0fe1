{"version": "1",
 "roms": [
  {"name": "Sample ROM 1.0", "summary": "The first release", "modversion": "1.0", "label": "ROMS",
   "url": "http://manifests.example/android/ROM/files/sample-rom-1.0.zip"}
 ]}
