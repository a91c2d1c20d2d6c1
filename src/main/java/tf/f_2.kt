package tf

typealias f_2 = Regex
