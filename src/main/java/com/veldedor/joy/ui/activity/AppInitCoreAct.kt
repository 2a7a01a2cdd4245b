package com.veldedor.joy.ui.activity

import androidx.appcompat.app.AppCompatActivity

/** The base of the launcher: a plain activity under Hilt_SeriesStartAct. */
abstract class AppInitCoreAct : AppCompatActivity()
