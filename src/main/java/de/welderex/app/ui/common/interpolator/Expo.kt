/*
 * Four exponential easing curves, each an Interpolator that maps progress t in 0..1 to eased
 * progress and returns exactly 0 and 1 at the ends.
 */
package de.welderex.app.ui.common.interpolator

import android.view.animation.Interpolator

/**
 * Exponential interpolator.
 *
 * - t in [0, 1]
 * - b = 0,
 * - c = 1,
 * - d = 1
 */
class Expo {
	class EaseIn : Interpolator {
		override fun getInterpolation(t: Float): Float {
			// The t=0 case returns 0 because the formula would give 2^-10, about 0.001; t=0.5
			// gives 2^-5=0.03125.
			return if (t == 0.0f) 0f else Math.pow(2.0, (10 * (t - 1)).toDouble()).toFloat()
		}
	}

	class EaseOut : Interpolator {
		override fun getInterpolation(t: Float): Float {
			return if (t == 1.0f) 1f else 1f - Math.pow(2.0, (-10 * t).toDouble()).toFloat()
		}
	}

	class EaseInOut : Interpolator {
		override fun getInterpolation(t: Float): Float {
			if (t == 0f) {
				return 0f
			}

			if (t == 1f) {
				return 1f
			}

			// Each half is rescaled to 0..1, so t=0.25 gives 0.015625 and t=0.75 gives 0.984375.
			return if (t / 0.5f < 1) 0.5f * Math.pow(2.0, (10 * (t / 0.5f - 1)).toDouble()).toFloat() else 0.5f * (2f - Math.pow(2.0, (-10 * (t / 0.5f - 1)).toDouble()).toFloat())
		}
	}

	class EaseOutIn : Interpolator {
		override fun getInterpolation(t: Float): Float {
			// The midpoint is pinned to 0.5, where the two branches would give about 0.4995 and
			// 0.5005.
			return if (2 * t == 1f) {
				0.5f
			} else
				if (t < 0.5f)
					0.5f * (1f - Math.pow(2.0, (-10 * t * 2).toDouble()).toFloat())
				else 0.5f * Math.pow(2.0, (10 * ((t * 2) - 1 - 1)).toDouble()).toFloat() + 0.5f
		}
	}
}
