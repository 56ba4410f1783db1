/*
 * Adapts a Kotlin function to a LiveData Observer and also exposes it as a FunctionAdapter, so two
 * wrappers around the same function compare equal and hash the same. onChanged, equals,
 * getFunctionDelegate and hashCode all choose their cast from mode the same way. A wrapper
 * therefore behaves alike across all four methods, and modes 0, 2, 3, 4 and the default all take
 * the ListBindingHandler path.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import app.playlist.dialog.ListBindingHandler
import app.ui.callback.RecommendCallback
import listeners.ActivityActionListener
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a LiveData Observer. mode decides the cast: 1 uses ActivityActionListener, 5 uses
 * RecommendCallback, and every other value uses ListBindingHandler. A function of a different type
 * throws ClassCastException on first use.
 */
class LiveDataObserverWrapper (val function:Function1<*, *>,val mode:Int):Observer<Any?>,FunctionAdapter {



    /**
     * The value t is passed on unchanged; the cast only picks which function interface is invoked.
     */
    override fun onChanged(t: Any?) {
        when(mode){

            0->{
                (function as ListBindingHandler).invoke(t)
            }

            1->{
                (function as ActivityActionListener).invoke(t)
            }

            2->{
                (function as ListBindingHandler).invoke(t)
            }

            3->{
                (function as ListBindingHandler).invoke(t)
            }

            4->{
                (function as ListBindingHandler).invoke(t)
            }

            5->{
                (function as RecommendCallback).invoke(t)
            }

            else->{
                (function as ListBindingHandler).invoke(t)
            }
        }


    }

    /**
     * Equality does not compare the two wrappers' modes. Any object that is both an Observer and a
     * FunctionAdapter matches when its function delegate equals this wrapper's function, whatever
     * mode that object was built with.
     */
    override fun equals(other: Any?): Boolean {

        when(mode){

            0->{
                return (other is Observer<*> && other is FunctionAdapter) && ((function as ListBindingHandler) == other.functionDelegate)
            }

            1->{
                return (other is Observer<*> && other is FunctionAdapter) && ((function as ActivityActionListener) == other.functionDelegate)
            }

            2->{
                return (other is Observer<*> && other is FunctionAdapter) && ((function as ListBindingHandler) == other.functionDelegate)
            }

            3->{
                return (other is Observer<*> && other is FunctionAdapter) && ((function as ListBindingHandler) == other.functionDelegate)
            }

            4->{
                return (other is Observer<*> && other is FunctionAdapter) && ((function as ListBindingHandler) == other.functionDelegate)
            }

            5->{
                return (other is Observer<*> && other is FunctionAdapter) && ((function as RecommendCallback) == other.functionDelegate)
            }

            else->{
                return (other is Observer<*> && other is FunctionAdapter) && ((function as ListBindingHandler) == other.functionDelegate)
            }
        }


    }

    /**
     * Returns the wrapped function itself after the mode's cast; this is the value that equals
     * reads from the other side of a comparison.
     */
    override fun getFunctionDelegate(): Function<*> {
            when(mode){

                0->{
                    return (function as ListBindingHandler)
                }

                1->{
                    return (function as ActivityActionListener)
                }

                2->{
                    return (function as ListBindingHandler)
                }

                3->{
                    return (function as ListBindingHandler)
                }

                4->{
                    return (function as ListBindingHandler)
                }

                5->{
                    return (function as RecommendCallback)
                }

                else->{
                    return (function as ListBindingHandler)

                }
            }

        }

    /**
     * The hash comes only from the wrapped function, just as equals looks only at the function, so
     * wrappers that are equal always hash the same.
     */
    override fun hashCode(): Int {

        when(mode){

            0->{
                return (function as ListBindingHandler).hashCode()
            }

            1->{
                return (function as ActivityActionListener).hashCode()
            }

            2->{
                return (function as ListBindingHandler).hashCode()
            }

            3->{
                return (function as ListBindingHandler).hashCode()
            }

            4->{
                return (function as ListBindingHandler).hashCode()
            }

            5->{
                return (function as RecommendCallback).hashCode()
            }

            else->{
                return (function as ListBindingHandler).hashCode()
            }
        }

    }

}
