/*
 * Base view model that gives every subclass a LiveData holding an error message.
 */
package com.belvoro.yydqbfq.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    val errorMessage = MutableLiveData<String>()
}
