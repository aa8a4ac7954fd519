package com.alrivik.loginsdk.foundation
