{"minversion": 1,
 "manifests": [
  {"id": "sample_rom", "name": "Sample ROM", "summary": "A clean build of Android for every device", "category": "featured",
   "manifest": "http://manifests.example/android/ROM/manifests/sample_rom.js", "pro": true, "devices": []},
  {"id": "basic_rom", "name": "Basic ROM", "summary": "Stock look, fast and light", "category": "roms",
   "manifest": "http://manifests.example/android/ROM/manifests/sample_rom.js", "devices": []},
  {"id": "sample_kernel", "name": "Sample Kernel", "summary": "A kernel and its add-ons", "category": "extras", "devices": ["all"]}
 ],
 "sites": [
  {"name": "ROM Forum", "summary": "Talk about ROMs", "url": "http://manifests.example/forum"}
 ]}
