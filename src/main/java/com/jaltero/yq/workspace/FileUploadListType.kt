package com.jaltero.yq.workspace

import com.google.gson.reflect.TypeToken
import com.jaltero.bean.FileUploadItem

/**
 * Subclass of TypeToken that fixes its type argument to ArrayList<FileUploadItem>.
 */
class FileUploadListType : TypeToken<ArrayList<FileUploadItem>>()
