package composition

/** A Lottie composition, null while it is still loading. */
typealias AnimationComposition = com.airbnb.lottie.LottieComposition?
