package androidx.activity

typealias q = q_2
