package S0

/** Type of SplashActivity's unused splashAdHelper field. */
class SplashAdHelper
