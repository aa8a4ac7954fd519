package com.syralor.soldout.utils
