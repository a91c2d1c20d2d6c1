package watchers

typealias MaskWatcher = nh.c_2
