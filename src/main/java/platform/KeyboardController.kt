package platform

typealias KeyboardController = G0.W0_2
