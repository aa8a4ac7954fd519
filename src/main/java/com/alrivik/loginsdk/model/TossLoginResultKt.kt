package com.alrivik.loginsdk.model
