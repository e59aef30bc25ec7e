package com.jalnovan.nncard_import_module.anki
