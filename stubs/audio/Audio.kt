// Stand-in (plain): used only by AdEventHandler kinds that nothing in the app constructs.
package audio

import support.AudioEventDispatcher

interface AudioSinkListener

class CodecAudioRenderer(val eventDispatcher: AudioEventDispatcher)
