package com.jaltero.yq.workspace

import b6.a_2
import com.jaltero.bean.FileUploadItem

/**
 * Subclass of a_2 that fixes its type argument to ArrayList<FileUploadItem>.
 */
class FileUploadListType : a_2<ArrayList<FileUploadItem>>()
