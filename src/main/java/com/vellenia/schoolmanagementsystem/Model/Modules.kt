package com.vellenia.schoolmanagementsystem.Model

/**
 * One tile of a batch's module grid: the module id (1..9), its label, and the drawable ids of its
 * icon and its background.
 */
class Modules(val moduleId: Int, val moduleName: String, val image: Int, val BGImage: Int)
